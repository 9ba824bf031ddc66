package app.gallery.listeners

import viewholder.ViewSelectionHolder
import app.home.viewmodel.BaseViewModel
import com.app.core.model.SelectionState
import com.app.gallery.ImageFragment

class ImageSelectionObserver<T>(private val imageFragment: ImageFragment) : a0.p.t<T> {

    override fun a(value: T) {
        // A null value throws here. Any state other than UNSELECTED counts as selection being on.
        val selectionState = (value as SelectionState?)!!
        // Nothing is updated while the fragment has no baseViewHolder.
        if (imageFragment.baseViewHolder != null) {
            ViewSelectionHolder.selectionMode = selectionState != SelectionState.UNSELECTED
            BaseViewModel.setSelectionActive(selectionState != SelectionState.UNSELECTED)
            BaseViewModel.setSelectedItems(imageFragment.itemStateModel.selectedItems)
            imageFragment.itemPagedListAdapter.notifyDataSetChanged()
            imageFragment.permissionHelper?.notifyDataSetChanged()
        }
    }
}
