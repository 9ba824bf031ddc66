/*
 * Copies the selected-item list into the fragment and shows its size as the action-mode title,
 * e.g. three items give title "3" with subtitle "Selected".
 */
package app.actions

import androidx.lifecycle.Observer
import com.app.core.model.Item
import com.app.itemslistui.ItemsFragment

class SelectionTitleObserver<T>(private val fragment: ItemsFragment) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val selectedItemsList = value as List<Item>
        fragment.selectedItems = selectedItemsList
        fragment.actionMode?.title = selectedItemsList.size.toString()
        fragment.actionMode?.subtitle = "Selected"
    }
}
