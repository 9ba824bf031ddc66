/*
 * Adds the fragment's currently selected items to its label, then clears the selection and closes
 * action mode; nothing happens when no selection value is set.
 */
package app.actions

import com.app.core.model.SelectionState
import com.app.itemslistui.ItemsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun processItemsList(fragment: ItemsFragment) {
    val selectedItems = fragment.itemStateModel.selectedItemsLiveData.value
    if (selectedItems != null) {
        fragment.addLabelUseCase.addItemsInLabel(
            selectedItems, fragment.label!!
        )
        // selection reset and action mode end run on the main thread
        withContext(Dispatchers.Main) {
            // A LiveData value can only be set directly on the main thread.
            fragment.itemStateModel.selectionState.value = SelectionState.UNSELECTED
            fragment.actionMode?.finish()
        }
    }
}
