package viewholder

import android.view.View
import com.app.label.adapter.LabelBaseViewHolder
import com.app.core.model.Item
import listener.ActionListener

/**
 * An abstract base class for `RecyclerView.ViewHolder` implementations.
 *
 * This class provides a common structure for binding data to a view and
 * holds a reference to an `ActionListener` for user interactions.
 *
 * @param rootView The root view of the ViewHolder.
 */
abstract class BaseViewHolder(val rootView: View) : LabelBaseViewHolder(rootView) {

    /**
     * The listener for user actions on items.
     * This property must be set before use.
     */
    lateinit var actionListener: ActionListener

    /**
     * Binds the data of an `Item` to the view.
     *
     * This method should be implemented by subclasses to handle data binding,
     * setting up click listeners, and managing the view's state.
     *
     * @param item The `Item` to be bound to the view.
     * @param position The adapter position of the item.
     * @param filterList A list of items, potentially used for selection logic.
     */
    abstract fun onBind(item: Item?, position: Int, filterList: List<Item>?)
}
