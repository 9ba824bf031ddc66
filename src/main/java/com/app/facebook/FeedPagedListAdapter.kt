package com.app.facebook

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.ImageUtil
import com.app.core.model.ActionType
import com.app.core.model.Item
import com.app.core.model.Type
import com.moboapp.ct.R

/**
 * The grid of the user's Facebook posts: each row shows the post's picture and text, and a tap
 * hands the item on as a click of its type (a video or an image).
 */
open class FeedPagedListAdapter(private val feedClickListener: FeedClickListener) :
    PagedListAdapter<Item, FeedPagedListAdapter.FeedViewHolder>(Item.DIFF_CALLBACK) {

    interface FeedClickListener {
        fun onFeedAction(item: Item, type: Type, actionType: ActionType, view: View)
    }

    class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.feed_image)
        val titleView: TextView = view.findViewById(R.id.feed_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder =
        FeedViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_feed, parent, false))

    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.titleView.text = item.title
        (item.secondaryThumbnailImagePath ?: item.primaryThumbnailImagePath)?.let {
            ImageUtil.loadImage(holder.itemView.context, it, holder.imageView)
        }
        holder.itemView.setOnClickListener { view ->
            feedClickListener.onFeedAction(item, Type.values()[item.type], ActionType.CLICK, view)
        }
    }
}
