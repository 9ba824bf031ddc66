/*
 * Reacts to each selection state by setting the selection flag that ViewSelectionHolder shares
 * with every row, starting or finishing the fragment's action mode, then redrawing all rows so
 * they follow the flag.
 */
package com.app.itemslistui

import androidx.lifecycle.Observer
import com.app.core.model.SelectionState
import viewholder.ViewSelectionHolder

/** Starts the selection action mode on SELECTED; otherwise ends it and clears the selection. */
class SelectionStateObserver(private val fragment: ItemsFragment) : Observer<SelectionState> {
    override fun onChanged(value: SelectionState) {
        if (value == SelectionState.SELECTED) {
            // The null check keeps repeated SELECTED states from opening a second action mode.
            if (fragment.actionMode == null) {
                fragment.actionMode = fragment.toolbar.startActionMode(fragment.actionModeCallbacks)
            }
            ViewSelectionHolder.selectionMode = true
        } else {
            ViewSelectionHolder.selectionMode = false
            fragment.itemStateModel.clearSelection()
            // The field is nulled before finish(), so any re-entry while finishing finds no mode
            // to finish again.
            val mode = fragment.actionMode
            fragment.actionMode = null
            mode?.finish()
        }
        fragment.itemPagedListAdapter.notifyDataSetChanged()
    }
}
