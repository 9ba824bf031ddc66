package app.label.action

import android.view.View
import com.app.core.model.Item

/** The label screen's item list (ItemsFragment with type LABEL). */
class LabelItemsAdapter(val items: MutableList<Item>) {

    interface LabelClickListener {
        fun onPopupMenuClick(item: Item, view: View)
    }

    companion object {
        var selectedItems: List<Item>? = null
    }
}
