package app.content

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.gallery.mapping.GalleryQuery
import com.app.core.model.Item

/** The device's media as items. */
interface GalleryRepository {
    /** All items of the query at once. */
    fun getItems(query: GalleryQuery): List<Item>

    /** The items the content uris point at. */
    fun getItems(uris: List<Uri>): List<Item>

    /** The items of the query, a page at a time. */
    fun load(query: GalleryQuery): LiveData<PagedList<Item>>
}
