/*
 * Shows one playlist row with its name and an image. When the item has a blank thumbnail path, one
 * is looked up through GalleryQueries by the item id and written back to the item, so later binds
 * of the same item skip the lookup. The image is then loaded, or cleared when no path is found.
 */
package app.music.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.gallery.mapping.GalleryQueries
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.ImageUtil
import com.bumptech.glide.Glide
import viewholder.ViewSelectionHolder
import listener.ActionListener
import com.app.music.R

class PlaylistViewHolder constructor(
    applicationContext: Context,
    actionListener: ActionListener,
    private val type: Type
) :
    ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_audio_playlist, null,
        false)) {
    init {
        this.actionListener = actionListener
    }

    private val playlistName: TextView = rootView.findViewById(R.id.playlist_name)
    private val playlistImage: ImageView = rootView.findViewById(R.id.playlist_image)

    override fun onBind(item: Item?, position: Int, list: List<Item>?) {
        super.onBind(item, position, list)
        playlistName.text = item?.name
        // Needs a non-null item and a non-null thumbnail path. An empty or whitespace-only path
        // counts as blank and triggers the lookup.
        if (item!!.primaryThumbnailImagePath!!.isBlank()) {
            item!!.primaryThumbnailImagePath =   GalleryQueries.getThumbnailPath(
                rootView.context.contentResolver,item!!.id)
        }

        // Checked again because the lookup can also give a blank path, in which case no image is
        // loaded and the one an earlier bind left is cleared.
        if (!item!!.primaryThumbnailImagePath!!.isBlank()){
            // ImageUtil gets the path string here, unlike the album and artist holders, which pass
            // a content URI.
            ImageUtil.loadImage(rootView.context,
                item!!.primaryThumbnailImagePath!!,
                playlistImage
            )
        } else {
            Glide.with(rootView.context).clear(playlistImage)
        }

    }

    override fun getType(): Type {
        return type
    }
}
