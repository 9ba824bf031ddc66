/*
 * Reports the tapped queue item and its position to the adapter's listener, cast to QueueFragment,
 * then marks that position as playing.
 */
package app.draganddrop

import android.view.View
import app.player.switchmap.QueueFragment
import com.app.core.model.Item

class ItemClickListener(
    private val holder: QueueAdapter.ViewHolder,
    private val item: Item
) : View.OnClickListener {
    override fun onClick(view: View?) {
        (holder.adapter.listener as QueueFragment).onItemViewClicked(item, holder.adapterPosition)
        holder.adapter.updatePlayingItemIndex(holder.adapterPosition)
    }
}
