/*
 * Holds a gallery query in LiveData and turns each new query into a paged item list from
 * GalleryRepository through switchMap. Callers must call load before itemList emits. The two list
 * helpers skip LiveData and call the repository directly, returning their result right away.
 */
package app.provider2

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import app.content.GalleryRepository
import app.gallery.mapping.GalleryQuery
import com.app.core.model.Item

class GalleryViewModel(private var repository: GalleryRepository) : ViewModel() {
	private val query: MutableLiveData<GalleryQuery> = MutableLiveData()

	/**
	 * Uses setValue, which LiveData allows only on the main thread.
	 */
	fun load(query: GalleryQuery) {
		this.query.value = query
	}
	
	/**
	 * switchMap drops the previous paged source whenever a new query arrives, and it runs
	 * repository.load only while itemList has an active observer.
	 */
	var itemList: LiveData<PagedList<Item>> = Transformations.switchMap(query) {
		repository.load(it)
	}
	
	fun loadAllItems(query: GalleryQuery): List<Item> = repository.getItems(query)
	
	fun loadItemsFromUri(uriArray: List<Uri>): List<Item> = repository.getItems(uriArray)
}
