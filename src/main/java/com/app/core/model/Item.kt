package com.app.core.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * One media entry of the app: an image, video, song, a group of songs, a folder, a Facebook post or
 * an ad placeholder. [type] holds a [Type] ordinal, [source] where it comes from (1 a local file).
 */
@Parcelize
data class Item(
    var id: Int,
    var name: String,
    var key: String?,
    var title: String?,
    var favorite: Boolean,
    var bucket: String?,
    var duration: String?,
    var type: Int,
    var source: Int?,
    var sourceId: String?,
    var description: String?,
    var primaryThumbnailImagePath: String?,
    var secondaryThumbnailImagePath: String?,
    var path: String? = null,
    var count: Int = 1,
    var since: Long? = 0L,
    var json: String? = ""
) : Parcelable {

    /** The music filter a group item was listed under. */
    @IgnoredOnParcel
    var filterType: String? = null

    /** The item's position in the list it was shown in. */
    @IgnoredOnParcel
    var indexInList: Int = 0

    companion object {
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
            override fun areItemsTheSame(oldItem: Item, newItem: Item) =
                oldItem.id == newItem.id && oldItem.type == newItem.type

            override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem
        }
    }
}
