package com.app.gallery

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import app.label.dialog.LabelCreateDialog
import app.label.model.Label
import app.label.model.LabelWrapper
import com.app.core.model.Item
import com.app.core.model.SelectionState
import com.app.core.model.Type
import com.moboapp.ct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewholder.ViewSelectionHolder

/** The folder's items: hides the loader, then shows the empty panel or hands the page to the adapter. */
class ItemListObserver<T>(private val fragment: BucketItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val pagedList = value as PagedList<Item>
        fragment.loader.visibility = View.GONE
        if (pagedList.isEmpty()) {
            fragment.noItemFound.visibility = View.VISIBLE
            if (fragment.type == Type.GALLERY_VIDEO)
                fragment.setNoDataContent(R.drawable.ic_common_placeholder, R.string.no_videos_title, R.string.no_videos_subtitle)
            else
                fragment.setNoDataContent(R.drawable.ic_common_placeholder, R.string.no_images_title, R.string.no_images_subtitle)
        } else {
            fragment.pagedList = pagedList
            fragment.itemPagedListAdapter.type = fragment.type
            fragment.itemPagedListAdapter.submitList(pagedList)
            fragment.noItemFound.visibility = View.GONE
        }
    }
}

/** The labels for the add-to-label sheet, each wrapped unchecked. */
class LabelListObserver<T>(private val fragment: BucketItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val labels = (value as List<Label?>).filterNotNull()
        fragment.labelsList = labels.toMutableList()
        fragment.labelWrapperList = labels.map { LabelWrapper(false, false, it) }.toMutableList()
    }
}

/** Selection on starts the action mode with the selection menu; selection off ends it and clears the selection. */
class ItemStateObserver<T>(private val fragment: BucketItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val selectionState = value as SelectionState
        ViewSelectionHolder.selectionMode = selectionState != SelectionState.UNSELECTED
        if (selectionState == SelectionState.SELECTED) {
            if (fragment.actionMode == null)
                fragment.actionMode = fragment.requireActivity().startActionMode(fragment.actionModeCallbacks)
        } else {
            val mode = fragment.actionMode
            fragment.actionMode = null
            mode?.finish()
            fragment.itemStateModel.clearSelection()
        }
        fragment.itemPagedListAdapter.notifyDataSetChanged()
    }
}

/** Keeps the selected items and shows their count as the action mode's title. */
class SelectedItemsObserver<T>(private val fragment: BucketItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val selectedItemsList = value as List<Item>
        fragment.selectedItems = selectedItemsList.toMutableList()
        fragment.actionMode?.title = selectedItemsList.size.toString()
        fragment.actionMode?.subtitle = "Selected"
    }
}

/** The folder screen's answer to the create-label dialog: Create saves a label of the typed name, Cancel closes. */
class LabelCreateListener(private val fragment: BucketItemsFragment) : LabelCreateDialog.PlaylistDialogListener {
    override fun onConfirm(dialog: LabelCreateDialog, data: Bundle) {
        val label = Label()
        label.name = data.getString("Name")
        GlobalScope.launch(Dispatchers.IO) {
            fragment.labelViewModel.insertLabel(label)
        }
        dialog.dismiss()
    }

    override fun onCancel(dialog: LabelCreateDialog) {
        dialog.dismiss()
    }
}

/** Adds the selected items to every label checked in the sheet, then leaves selection mode. */
suspend fun processItemsList(fragment: BucketItemsFragment) {
    val value = fragment.itemStateModel.selectedItemsLiveData.value
    if (value != null) {
        fragment.addLabelUseCase.addItemsInLabelsFromLabelWrapper(value, fragment.selectedWrapperList)
        withContext(Dispatchers.Main) {
            fragment.itemStateModel.selectionState.value = SelectionState.UNSELECTED
            fragment.actionMode?.finish()
        }
    }
}
