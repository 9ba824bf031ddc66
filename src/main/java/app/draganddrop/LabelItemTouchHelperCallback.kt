/*
 * Configures dragging and swiping for a RecyclerView through ItemTouchHelper. Rows can be dragged
 * vertically and swiped toward the end. Because long press is turned off, a drag starts only from
 * code. onMove accepts a move only between rows of the same view type. After a move is accepted,
 * onMoved reorders the adapter's backing list and notifies the adapter, but only when that adapter
 * is a LabelItemsAdapter.
 */
package app.draganddrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.label.action.LabelItemsAdapter
import com.app.core.model.Item

class LabelItemTouchHelperCallback(private val adapter: Any?) : ItemTouchHelper.Callback() {
    override fun onMoved(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y)

        if (adapter is LabelItemsAdapter) {
            // Positions are read from the holders themselves, not from the fromPos and toPos
            // arguments.
            val fromPosition = source.adapterPosition
            val toPosition = target.adapterPosition

            if (fromPosition != toPosition) {
                // Removing and then inserting shifts the rows in between; for example, moving from
                // 1 to 3 in [a,b,c,d] gives [a,c,d,b].
                val temp: Item = adapter.items.get(fromPosition)
                (adapter.items as ArrayList<Item>).removeAt(fromPosition)
                (adapter.items as ArrayList<Item>).add(toPosition, temp)
                // notifyItemMoved lets the RecyclerView animate this single move instead of
                // rebinding every row.
                adapter.notifyItemMoved(fromPosition, toPosition)
            }
        }
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            val holder = viewHolder as ItemDragMarker
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
    ): Int {
        // drag up and down, swipe towards the end
        val dragFlags: Int = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        val swipeFlags: Int = ItemTouchHelper.END
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onSwiped(
            viewHolder: RecyclerView.ViewHolder,
            direction: Int
    ) {
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)

        val holder = viewHolder as ItemDragMarker
    }

    override fun onMove(
            recyclerView: RecyclerView,
            source: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false for different view types makes ItemTouchHelper skip onMoved for that
        // target.
        return source.itemViewType == target.itemViewType
    }

    /**
     * With long press turned off, a drag starts only when code calls startDrag on the
     * ItemTouchHelper.
     */
    override fun isLongPressDragEnabled(): Boolean {
        return false
    }

    override fun isItemViewSwipeEnabled(): Boolean {
        return true
    }

    interface ItemTouchHelperAdapter {

    }

}
