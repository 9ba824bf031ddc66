/*
 * Grid cell for one video, built like ImageViewHolder, with a duration label added. Creating it
 * turns on the shared selection flag. Each bind sets the opacity from the match result and loads
 * the thumbnail.
 */
package gallery.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.core.utils.ImageUtil
import app.gallery.listeners.LayoutIds
import app.gallery.listeners.ViewIds
import viewholder.ViewSelectionHolder
import listener.ActionListener
import listener.Matcher
import com.app.core.model.Item
import com.app.core.model.Type

class VideoViewHolder(applicationContext: Context, actionListener: ActionListener) : ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(LayoutIds.item_gallery_video, null, false)) {
		
		init {
				ViewSelectionHolder.notifySelectionMode(true)
				this.actionListener = actionListener
		}
		
		override fun getType() = Type.GALLERY_VIDEO
		
		private val imageView: ImageView = rootView.findViewById(ViewIds.image_gallery)
		private val durationView: TextView = rootView.findViewById(ViewIds.video_duration)
		
		override fun onBind(item: Item?, position: Int, payloads: List<Item>?) {
				super.onBind(item, position, payloads)
				
				// Opacity is set on every branch because a holder can be bound to a new item. For
				// example, a holder dimmed to 0.5 for a matched video goes back to 1.0 when
				// rebound to an unmatched one.
				if (ViewSelectionHolder.selectionMode) {
						// This cast requires the listener to implement Matcher, and item to be
						// non-null.
						if ((actionListener as Matcher).matches(item!!)) {
								imageView.alpha = 0.5f
						} else {
								imageView.alpha = 1.0f
						}
				} else {
						imageView.alpha = 1.0f
				}
				
				durationView.text = item?.duration
				// Unlike ImageViewHolder, a null item or thumbnail path throws
				// NullPointerException here.
				ImageUtil.loadImage(rootView.context, item?.primaryThumbnailImagePath!!, imageView)
		}
}
