/*
 * Grid cell for one image. Creating it turns on the selection flag shared by all
 * ViewSelectionHolder instances. Each bind dims the image to half opacity when selection mode is
 * on and the listener reports a match.
 */
package gallery.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import app.core.utils.ImageUtil
import app.gallery.listeners.LayoutIds
import app.gallery.listeners.ViewIds
import viewholder.ViewSelectionHolder
import listener.ActionListener
import listener.Matcher
import com.app.core.model.Item
import com.app.core.model.Type

class ImageViewHolder(applicationContext: Context, actionListener: ActionListener) : ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(LayoutIds.item_gallery_image, null, false)) {
		
		init {
				// notifySelectionMode is called on ViewSelectionHolder itself, so the flag applies
				// to every holder, not just this one.
				ViewSelectionHolder.notifySelectionMode(true)
				this.actionListener = actionListener
		}
		
		override fun getType() = Type.GALLERY_IMAGE
		
		private val imageView: ImageView = rootView.findViewById(ViewIds.image_gallery)
		
		override fun onBind(item: Item?, position: Int, payloads: List<Item>?) {
				super.onBind(item, position, payloads)
				
			// In selection mode the listener must implement Matcher, or the cast throws
			// ClassCastException. The item must also be non-null.
			val isMatch :Boolean = if (ViewSelectionHolder.selectionMode)
				(actionListener as Matcher).matches(item!!)
			else false
			
				if (isMatch) imageView.alpha = .5f
				else if (!isMatch) imageView.alpha = 1f
				
				// A null path falls back to an empty string here, while the bucket and video
				// holders throw instead.
				ImageUtil.loadImage(rootView.context, item?.primaryThumbnailImagePath ?: "", imageView)
		}
}
