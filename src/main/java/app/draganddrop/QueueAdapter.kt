/*
 * Adapter for the cast queue screen. It keeps no copy of the queue: the item count and each bound
 * row are read from CCPlayer's queue at the moment they are needed. The only state it keeps is the
 * playing position, which the host sets through updatePlayingItemIndex.
 */
package app.draganddrop

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cast.session.CCPlayer
import app.core.utils.ImageUtil
import com.app.core.model.Item
import com.moboapp.ct.R

/**
 * The cast queue on the queue screen: one row per item of CCPlayer's queue, the playing one marked.
 * A row tap goes to the listener through ItemClickListener.
 */
class QueueAdapter(
    private val activity: Activity,
    queueItemClickListener: QueueItemClickListener
) : RecyclerView.Adapter<QueueAdapter.ViewHolder>() {

    val listener = queueItemClickListener

    /**
     * -1 matches no position, so no row is marked. Set it through updatePlayingItemIndex, because
     * writing the field directly does not redraw any row.
     */
    var playingItemIndex = -1

    interface QueueItemClickListener {
        fun onItemViewClicked(item: Item, position: Int)
    }

    class ViewHolder(view: View, val adapter: QueueAdapter) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.queue_item_image)
        val title: TextView = view.findViewById(R.id.queue_item_title)
        val subtitle: TextView = view.findViewById(R.id.queue_item_subtitle)
        val playing: View = view.findViewById(R.id.queue_item_playing)
    }

    /**
     * This is a getter, not a stored list, so every access asks CCPlayer.getInstance(activity) for
     * its current queueItems.
     */
    private val items: List<Item> get() = CCPlayer.getInstance(activity).queueItems

    fun updatePlayingItemIndex(index: Int) {
        playingItemIndex = index
        // Every row is rebound, because both the old playing row and the new one must change their
        // marker.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_mini_controller, parent, false), this)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.name
        // The subtitle shows the duration, or the description when the duration is null.
        holder.subtitle.text = item.duration ?: item.description
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // when the playing item changes.
        holder.playing.visibility = if (position == playingItemIndex) View.VISIBLE else View.INVISIBLE
        (item.primaryThumbnailImagePath ?: item.path)?.let { ImageUtil.loadImage(activity, it as Any, holder.image) }
        // Holders are recycled, so a new listener is set on every bind to carry this row's item.
        holder.itemView.setOnClickListener(ItemClickListener(holder, item))
    }
}
