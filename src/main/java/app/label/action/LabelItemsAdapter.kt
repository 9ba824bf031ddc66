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
) : RecyclerView.Adapter<LabelItemsAdapter.LabelItemHolder>() {

    interface LabelClickListener {
        fun onPopupMenuClick(item: Item, view: View)
    }

    class LabelItemHolder(view: View) : RecyclerView.ViewHolder(view), ItemDragMarker {
        val name: TextView = view.findViewById(R.id.label_item_name)
        val checkBox: CheckBox = view.findViewById(R.id.checkbox)
        val handle: View = view.findViewById(R.id.drag_handle)
        val more: ImageButton = view.findViewById(R.id.label_item_more)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LabelItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_label_item, parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: LabelItemHolder, position: Int) {
        val item = items[position]
        val selecting = !selectedItems.isNullOrEmpty()
        holder.name.text = item.name
        holder.checkBox.visibility = if (selecting) View.VISIBLE else View.GONE
        holder.checkBox.isChecked = selectedItems?.any { it.id == item.id } == true
        holder.itemView.setOnClickListener {
            val action = when {
                !selecting -> ActionType.CLICK
                holder.checkBox.isChecked -> ActionType.REMOVE
                else -> ActionType.ADD
            }
            actionListener.onAction(item, Type.LABEL, action, it)
            notifyDataSetChanged()
        }
        holder.itemView.setOnLongClickListener {
            if (!selecting) {
                actionListener.onAction(item, Type.LABEL, ActionType.LONG_PRESS, it)
                notifyDataSetChanged()
            }
            true
        }
        holder.more.setOnClickListener { clickListener.onPopupMenuClick(item, it) }
        holder.handle.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragListener.onViewHolderSelected(holder)
            false
        }
    }

    companion object {
        var selectedItems: List<Item>? = null
    }
}
