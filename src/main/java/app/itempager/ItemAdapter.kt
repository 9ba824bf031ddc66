/*
 * Thumbnail strip adapter. The whole list is replaced through setItems. Selection is a single
 * position that starts at 0, so the first thumbnail shows as selected until the caller changes it.
 */
package app.itempager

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
 * The detail page's strip of thumbnails under the pager (DetailPageFragment names it
 * DetailBottomImagesAdapter). A tap hands the item and its position to [itemHandler]; the thumbnail
 * at [selectedItemPosition] is drawn selected.
 */
class ItemAdapter(private val context: Context, private val itemHandler: BottomItemClickListener) :
    RecyclerView.Adapter<ItemAdapter.ViewHolder>() {

    interface BottomItemClickListener {
        fun onItemClick(item: Item, adapterPosition: Int)
    }

    private var items: List<Item> = emptyList()

    /**
     * Setting this does not redraw anything. Rows pick up the new value only when they are next
     * bound, for example after setItems or a notify call from the caller.
     */
    var selectedItemPosition: Int = 0

    fun setItems(list: List<Item>) {
        items = list
        // The whole strip is rebound because the list is replaced outright.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_detail_bottom_image, parent, false)
        return ViewHolder(view, itemHandler)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null thumbnail path is passed to loadImage as "".
        ImageUtil.loadImage(context, item.primaryThumbnailImagePath ?: "", holder.imageView)
        holder.itemView.isSelected = position == selectedItemPosition
        // The selected thumbnail is drawn at full opacity and the others at half.
        holder.imageView.alpha = if (position == selectedItemPosition) 1f else .5f
        // Holders are reused, so each bind sets a new listener that carries this row's item.
        holder.itemView.setOnClickListener(ItemClickListener(holder, item))
    }

    class ViewHolder(view: View, val itemHandler: BottomItemClickListener) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.image_view)
    }
}
