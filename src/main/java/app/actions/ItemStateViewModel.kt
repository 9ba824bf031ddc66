package app.actions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.core.model.Item
import com.app.core.model.SelectionState

/**
 * The items selected in a list and whether the list is in selection mode. Activity scoped, so the
 * screens of one activity share it. Items are matched by id.
 */
class ItemStateViewModel : ViewModel() {

    val selectionState = MutableLiveData<SelectionState>(SelectionState.UNSELECTED)

    val selectedItemsLiveData = MutableLiveData<MutableList<Item>>(mutableListOf())

    val selectedItems: List<Item>
        get() = selectedItemsLiveData.value!!

    fun addItem(item: Item) {
        val items = selectedItemsLiveData.value!!
        if (items.none { it.id == item.id }) {
            items.add(item)
        }
        selectedItemsLiveData.value = items
    }

    fun removeItem(item: Item) {
        val items = selectedItemsLiveData.value!!
        items.removeAll { it.id == item.id }
        selectedItemsLiveData.value = items
    }

    fun clearSelection() {
        selectedItemsLiveData.value = mutableListOf()
    }
}
