/*
 * Mirrors the fragment's selection state into shared selection flags and redraws its lists. Once
 * the fragment has a baseViewHolder, any state other than UNSELECTED turns selection mode on. The
 * fragment's selected items are copied into BaseViewModel before both adapters are told to redraw.
 */
package app.gallery.listeners

import viewholder.ViewSelectionHolder
import androidx.lifecycle.Observer
import app.home.viewmodel.BaseViewModel
import com.app.core.model.SelectionState
import com.app.gallery.ImageFragment

class ImageSelectionObserver<T>(private val imageFragment: ImageFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value throws NullPointerException, and a value of any other type throws
        // ClassCastException.
        val selectionState = (value as SelectionState?)!!
        // No update happens until baseViewHolder is set.
        if (imageFragment.baseViewHolder != null) {
            ViewSelectionHolder.selectionMode = selectionState != SelectionState.UNSELECTED
            ViewSelectionHolder.notifySelectionMode(selectionState != SelectionState.UNSELECTED)
            BaseViewModel.setSelectionActive(selectionState != SelectionState.UNSELECTED)
            BaseViewModel.setSelectedItems(imageFragment.itemStateModel.selectedItems)
            imageFragment.itemPagedListAdapter.notifyDataSetChanged()
            imageFragment.feedAdapter?.notifyDataSetChanged()
        }
    }
}
