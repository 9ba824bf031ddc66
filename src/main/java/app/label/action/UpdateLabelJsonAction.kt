/*
 * Reloads the items of each label in the adapter's current list, writes them into the label
 * through LabelStore, then passes the updated labels to labelViewModel.
 */
package app.label.action

import app.label.model.Label
import app.label.model.LabelStore
import com.app.label.LabelFragment

class UpdateLabelJsonAction(val fragment: LabelFragment) {
    fun run() {
        val updatedLabels = arrayListOf<Label>();
        // With no adapter or no current list, nothing is loaded and setLabels is not called.
        fragment.labelPagedListAdapter?.currentList?.let {
            for (label in it) {
                val items = fragment.labelItemsViewModel.loadLabelItems(label.id);
                LabelStore.updateLabelItems(label, items);
                updatedLabels.add(label);
            }
            fragment.labelViewModel.setLabels(updatedLabels);
        }
    }
}
