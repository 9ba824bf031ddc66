/*
 * Pages through queue items. Each page is a PageFragment that gets its Item as a parcelable
 * argument and shows its thumbnail in a plain fit-centred ImageView. When the item has no
 * thumbnail, the page loads the item's path instead.
 */
package com.app.queuedetail.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.core.utils.ImageUtil
import com.app.core.model.Item

/**
 * The queue detail pager: one page per queue item, showing its picture.
 */
class QueueDetailChildPagerAdapter(fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Assigning items doesn't refresh the pager; the caller must call notifyDataSetChanged
     * afterwards.
     */
    var items: List<Item> = emptyList()

    fun getItemAt(position: Int): Item = items[position]

    override fun getCount() = items.size

    /**
     * The item travels in arguments so a page recreated from saved state still knows what to show.
     */
    override fun getItem(position: Int): Fragment = PageFragment().apply {
        arguments = Bundle().apply { putParcelable("item", getItemAt(position)) }
    }

    class PageFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val image = ImageView(inflater.context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            val item = arguments?.getParcelable<Item>("item")
            (item?.primaryThumbnailImagePath ?: item?.path)?.let { ImageUtil.loadImage(inflater.context, it as Any, image) }
            return image
        }
    }
}
