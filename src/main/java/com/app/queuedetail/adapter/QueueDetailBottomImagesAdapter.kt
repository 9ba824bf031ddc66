/*
 * Shows queue items as a thumbnail strip. The caller sets the list and the framed position through
 * setItems and setSelectedItem. Neither setter notifies the adapter, so the caller must call a
 * notify method afterwards for the strip to redraw.
 */
package com.app.queuedetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.ImageUtil
import com.app.core.model.Item
import com.moboapp.ct.R

/**
 * The thumbnail strip under the queue detail pager; the selected one is framed, a tap goes to the
 * listener.
 */
class QueueDetailBottomImagesAdapter(
    private val context: Context,
    private val listener: BottomItemClickListener
) : RecyclerView.Adapter<QueueDetailBottomImagesAdapter.ViewHolder>() {

    private var items: List<Item> = emptyList()
    /**
     * -1 matches no position, so no thumbnail is framed until a selection is set.
     */
    private var selectedPosition = -1

    interface BottomItemClickListener {
        fun onItemClick(item: Item, adapterPosition: Int)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.bottom_item_image)
        val selected: View = view.findViewById(R.id.bottom_item_selected)
    }

    fun setItems(list: List<Item>) {
        items = list
    }

    fun setSelectedItem(position: Int) {
        selectedPosition = position
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_queue_detail_image, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The picture is the thumbnail path, else the item's path; when both are null nothing is
        // loaded and the view keeps its last image.
        val item = items[position]
        // INVISIBLE keeps the frame's space, so thumbnails don't shift as the selection moves.
        holder.selected.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        (item.primaryThumbnailImagePath ?: item.path)?.let { ImageUtil.loadImage(context, it as Any, holder.image) }
        // The position is read at tap time and can be NO_POSITION (-1) while the row is being
        // removed.
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.adapterPosition) }
    }
}
