/*
 * Receives each list the images tab observes and turns it into screen state on the ImageFragment.
 * An empty list shows the no-items panel and logs an analytics label chosen by the fragment's
 * type. A non-empty list is stored on the fragment and given to its paged adapter.
 */
package app.gallery.listeners

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.gallery.ImageFragment
import com.moboapp.ct.R

/** The images tab's list: hides the loader, shows the empty panel or hands the page to the adapter. */
class ImageItemsObserver<T>(private val imageFragment: ImageFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // The cast checks only for PagedList, so any other value throws ClassCastException.
        @Suppress("UNCHECKED_CAST")
        val pagedList = value as PagedList<Item>
        // The loader is hidden on every change, whether the list is empty or not.
        imageFragment.loader.visibility = View.GONE
        if (pagedList.isEmpty()) {
            imageFragment.noItemFound.visibility = View.VISIBLE
            // The label only names the empty case in the logged event. Image buckets and images
            // have their own label, and every other type logs "NoDataAvailable".
            val label = when (imageFragment.type) {
                Type.GALLERY_IMAGE_BUCKETS -> "NoImageBucketsAvailable"
                Type.GALLERY_IMAGE -> "NoImageAvailable"
                else -> "NoDataAvailable"
            }
            // The title is the same string for every type; only the logged label differs.
            imageFragment.requireView().findViewById<TextView>(R.id.no_images_title).text =
                imageFragment.resources.getText(R.string.no_images_title)
            imageFragment.noDataAvailableEventUseCase.logCreateLabel(
                ImageFragment::class.java.simpleName, label, Bundle()
            )
        } else {
            imageFragment.pagedList = pagedList
            // The type is set before submitList so that rows bound from this list use it.
            imageFragment.itemPagedListAdapter.type = imageFragment.type
            imageFragment.itemPagedListAdapter.submitList(pagedList)
            // The full redraw also refreshes rows that submitList's diff would leave alone, such
            // as rows whose only change is the adapter type set above.
            imageFragment.itemPagedListAdapter.notifyDataSetChanged()
            imageFragment.noItemFound.visibility = View.GONE
        }
    }
}
