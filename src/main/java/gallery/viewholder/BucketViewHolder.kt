/*
 * Row view for a gallery folder. It inflates the bucket layout, then on each bind shows the item's
 * name and loads its primary thumbnail path. The Type comes in through the constructor, so one
 * class can report different bucket types.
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
import com.app.core.model.Item
import com.app.core.model.Type

/**
 * The layout is inflated with no parent, so attributes that depend on a parent's layout params are
 * not applied when it is inflated.
 */
class BucketViewHolder(applicationContext: Context, actionListener: ActionListener, private val itemType: Type) : ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(LayoutIds.item_gallery_bucket, null, false)) {
	private val nameText: TextView = rootView.findViewById(ViewIds.bucket_name)
	private val thumbnailView: ImageView = rootView.findViewById(ViewIds.bucket_image)
	
	init {
		// Stores the listener in the field that ViewSelectionHolder declares.
		this.actionListener = actionListener
	}
	
	override fun getType(): Type {
		return itemType
	}
	
	override fun onBind(item: Item?, position: Int, payloads: List<Item>?) {
		super.onBind(item, position, payloads)
		nameText.text = item?.name
		// The `!!` throws NullPointerException when either the item or its thumbnail path is null,
		// so only items with a path may be bound here.
		ImageUtil.loadImage(rootView.context, item?.primaryThumbnailImagePath!!, thumbnailView)
	}
}
