/*
 * Implements GalleryRepository by passing every call to MediaQueryDao. It offers one-shot item
 * lists for a query or for specific content URIs, and a LiveData paged list that loads a query's
 * items page by page.
 */
package app.content

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import app.content.resolver.MediaQueryDao
import app.gallery.mapping.GalleryQuery
import com.app.core.model.Item

class ItemRepository(private val contentResolverDao: MediaQueryDao) :
    GalleryRepository {

    override fun getItems(query: GalleryQuery): List<Item> {
        return contentResolverDao.queryItems(query)
    }

    override fun getItems(uris: List<Uri>): List<Item> = contentResolverDao.queryUris(uris)

    override fun load(query: GalleryQuery): LiveData<PagedList<Item>> = contentResolverDao.load(query)
}
