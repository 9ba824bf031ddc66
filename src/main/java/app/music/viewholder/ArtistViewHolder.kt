/*
 * Shows one artist row in a list, with the artist's name and an album-art image loaded from the
 * MediaStore albumart content URI.
 */
package app.music.viewholder

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.ImageUtil
import app.core.utils.UriUtil
import viewholder.ViewSelectionHolder
import listener.ActionListener
import com.app.music.R

/**
 * The row view is inflated with no parent and is not attached, and init hands the ActionListener
 * to the base ViewSelectionHolder.
 */
class ArtistViewHolder constructor(
    applicationContext: Context,
    actionListener: ActionListener,
    private val type: Type
) :
    ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_audio_artist, null,
        false)) {

    private val artistName: TextView = rootView.findViewById(R.id.artist_name)
    private val artistImage: ImageView = rootView.findViewById(R.id.artist_image)

    init {
        this.actionListener = actionListener
    }

    override fun onBind(item: Item?, position: Int, list: List<Item>?) {

        super.onBind(item, position, list)
        artistName.text = item!!.name
        UriUtil.getAlbumArtUriString()
        val uriImage = ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),
            item.primaryThumbnailImagePath!!.toLong())
        ImageUtil.loadImage(rootView.context,uriImage, artistImage)
    }

    override fun getType(): Type {
        return type
    }
}
