/*
 * Shows one audio album row with its name, song count, album art and a more button whose click
 * goes to the ActionListener. The more button is hidden while the base holder is in selection
 * mode. The art is loaded from the MediaStore albumart URI built from the item id.
 */
package app.music.viewholder

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.app.core.model.Item
import com.app.core.model.Type
import app.core.utils.ImageUtil
import app.core.utils.UriUtil
import viewholder.ViewSelectionHolder
import listener.ActionListener
import com.app.music.R

class AudioAlbumViewHolder constructor(
    applicationContext: Context,
    actionListener: ActionListener,
    private val type: Type
) :
    ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_audio_album, null,
        false)) {

    private val albumName: TextView = rootView.findViewById(R.id.album_name)
    private val tracksCount: TextView = rootView.findViewById(R.id.tracks_count)
    private val albumImage: ImageView = rootView.findViewById(R.id.album_image)
    private val moreButton: ImageButton = rootView.findViewById(R.id.button_more)

    init {
        this.actionListener = actionListener
    }

    override fun onBind(item: Item?, position: Int, list: List<Item>?) {
        super.onBind(item, position, list)
        if (selectionMode) {
            moreButton.visibility = View.GONE
        } else {
            moreButton.visibility = View.VISIBLE
        }

        // The listener is replaced on every bind, so a recycled view reports the item it currently
        // shows, together with this holder's Type.
        moreButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                actionListener.onMoreButtonClick(item!!, v!!, this@AudioAlbumViewHolder.getType())
            }
        })

        albumName.text = item!!.name
        // A description of "12" shows as "12 Songs".
        tracksCount.text = item.description + " Songs"
        UriUtil.getAlbumArtUriString()
        val sArtworkUri = Uri.parse("content://media/external/audio/albumart")
        val contentUriWithAlbumId = ContentUris.withAppendedId(sArtworkUri, item.id.toLong())
        ImageUtil.loadImage(rootView.context,contentUriWithAlbumId, albumImage)
    }

    override fun getType(): Type {
        return type
    }
}
