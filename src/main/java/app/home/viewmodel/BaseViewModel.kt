package app.home.viewmodel

import com.app.core.model.Item

/**
 * Whether a gallery tab is selecting, and its selection, as the tabs' selection observers last
 * reported them.
 */
object BaseViewModel {
    var active: Boolean = false
    var items: List<Item> = emptyList()

    fun setSelectionActive(selectionActive: Boolean) {
        active = selectionActive
    }

    fun setSelectedItems(selectedItems: List<Item>) {
        items = selectedItems
    }
}
