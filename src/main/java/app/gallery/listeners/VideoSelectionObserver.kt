/*
 * Mirrors the video fragment's selection state into shared selection flags and redraws both of its
 * adapters. Unlike ImageSelectionObserver, it does not call
 * ViewSelectionHolder.notifySelectionMode.
 */
package app.gallery.listeners

import viewholder.ViewSelectionHolder
import androidx.lifecycle.Observer
import app.home.viewmodel.BaseViewModel
import com.app.core.model.SelectionState
import com.app.gallery.VideoFragment

class VideoSelectionObserver<T>(private val videoFragment: VideoFragment) : Observer<T> {

    override fun onChanged(value: T) {
        // A null value throws NullPointerException.
        val selectionState = (value as SelectionState?)!!
        // No update happens until the fragment's baseViewHolder exists.
        if (videoFragment.baseViewHolder != null) {
            ViewSelectionHolder.selectionMode = selectionState != SelectionState.UNSELECTED
            BaseViewModel.setSelectionActive(selectionState != SelectionState.UNSELECTED)
            BaseViewModel.setSelectedItems(videoFragment.itemStateModel.selectedItems)
            videoFragment.itemPagedListAdapter.notifyDataSetChanged()
            videoFragment.feedAdapter?.notifyDataSetChanged()
        }
    }
}
