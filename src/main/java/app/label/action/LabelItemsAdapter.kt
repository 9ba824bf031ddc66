/*
 * Binds a label's items, in the order of the given list. Selection state lives in the companion's
 * selectedItems, which is shared by every instance, so whoever changes it must refresh the
 * adapter. The LabelItemTouchHelperCallback reorders this same items list during a drag.
 */
package app.label.action

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.draganddrop.ItemDragMarker
import app.draganddrop.ViewHolderSelectionListener
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.Type
import com.moboapp.ct.R
import listener.ActionListener

/**
 * The label screen's item list (ItemsFragment with type LABEL), in the label's order. A row's
 * handle starts a drag; while items are selected a tap adds or removes the row.
 */
class LabelItemsAdapter(
    val items: MutableList<Item>,
    private val actionListener: ActionListener,
    private val clickListener: LabelClickListener,
    private val dragListener: ViewHolderSelectionListener
) : RecyclerView.Adapter<ItemViewHolder>() {

    interface LabelClickListener {
        fun onPopupMenuClick(item: Item, view: View)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_label_item, parent, false), clickListener, actionListener)

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Null and empty both count as not selecting; only a non-empty list shows the check boxes.
        val selecting = !selectedItems.isNullOrEmpty()
        holder.name.text = item.name
        holder.checkBox.visibility = if (selecting) View.VISIBLE else View.GONE
        // Rows are matched by id, not by identity, so an equal copy of an item still checks its
        // row. "== true" turns a null list into false.
        holder.checkBox.isChecked = selectedItems?.any { it.id == item.id } == true
        // a tap: CLICK, or while selecting ADD/REMOVE by the check mark (unnamed.LabelClickListener)
        holder.itemView.setOnClickListener {
            unnamed.LabelClickListener(1, holder, item).onClick(it)
            // Every row is redrawn afterwards, so all check boxes follow whatever the click
            // changed.
            notifyDataSetChanged()
        }
        holder.itemView.setOnLongClickListener {
            // A long press is reported only when nothing is selected. Returning true consumes it
            // in both cases, so no click follows.
            if (!selecting) {
                actionListener.onAction(item, Type.LABEL, ActionType.LONG_PRESS, it)
                notifyDataSetChanged()
            }
            true
        }
        holder.more.setOnClickListener(unnamed.LabelClickListener(0, holder, item))
        holder.handle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragListener.onViewHolderSelected(holder)
            // Returning false leaves the touch unconsumed, so the handle's normal touch handling
            // still runs.
            false
        }
    }

    companion object {
        /**
         * This is a single list for all instances. Setting it does not rebind anything by itself.
         */
        var selectedItems: List<Item>? = null
    }
}

/** A row of the label's items; its clicks go through unnamed.LabelClickListener. */
class ItemViewHolder(
    view: View,
    @JvmField val itemListener: LabelItemsAdapter.LabelClickListener,
    private val actionListener: ActionListener
) : RecyclerView.ViewHolder(view), ItemDragMarker {
    val name: TextView = view.findViewById(R.id.label_item_name)
    val checkBox: CheckBox = view.findViewById(R.id.checkbox)
    val handle: View = view.findViewById(R.id.drag_handle)
    val more: ImageButton = view.findViewById(R.id.label_item_more)

    companion object {
        // @JvmStatic lets Java callers call ItemViewHolder.dispatchAction directly. The call
        // reaches the holder's private actionListener.
        @JvmStatic
        fun dispatchAction(holder: ItemViewHolder, item: Item, type: Type, action: ActionType, view: View) =
            holder.actionListener.onAction(item, type, action, view)
    }
}
