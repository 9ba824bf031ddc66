package listener

import android.view.View
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.Type

/**
 * Interface for handling user actions and interactions with items in a list or RecyclerView.
 */
interface ActionListener {
    /**
     * Called when a standard click occurs on an item.
     *
     * @param item The `Item` that was clicked.
     * @param view The `View` that was clicked.
     * @param type The `Type` of the item.
     */
    fun onMoreButtonClick(item: Item?, view: View, type: Type)

    /**
     * Called when an action occurs on an item.
     *
     * @param item The `Item` the action was performed on.
     * @param type The `Type` of the item.
     * @param actionType The `ActionType` that occurred.
     * @param view The `View` that triggered the action.
     */
    fun onAction(item: Item?, type: Type, actionType: ActionType, view: View)
}
