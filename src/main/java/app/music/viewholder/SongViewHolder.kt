/*
 * Inflates the audio track row and fills it from the bound Item each time the base class binds it.
 * The more button is hidden in selection mode; otherwise it passes the item, the tapped view and
 * this holder's list type to the action listener.
 */
package app.music.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.core.utils.ImageUtil
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.music.R
import listener.ActionListener
import viewholder.ViewSelectionHolder

/**
 * Row for one song: its title, its artist (the item description), the art from the song file and
 * a more button.
 */
class SongViewHolder constructor(
    applicationContext: Context,
    actionListener: ActionListener,
    private val type: Type
) :
    ViewSelectionHolder(LayoutInflater.from(applicationContext).inflate(R.layout.item_audio_track, null,
        false)) {

    private val audioName: TextView = rootView.findViewById(R.id.audio_name)
    private val artistName: TextView = rootView.findViewById(R.id.audio_artist_name)
    private val audioImage: ImageView = rootView.findViewById(R.id.audio_image)
    private val moreButton: ImageButton = rootView.findViewById(R.id.button_more)

    init {
        this.actionListener = actionListener
    }

    override fun onBind(item: Item?, position: Int, list: List<Item>?) {
        super.onBind(item, position, list)
        // This runs on every bind, so the button follows selectionMode as it was when the row was
        // last bound.
        moreButton.visibility = if (selectionMode) View.GONE else View.VISIBLE
        // The lambda captures this bind's item, so a recycled row reports its current item; item!!
        // throws if a null item was bound.
        moreButton.setOnClickListener { v -> actionListener.onMoreButtonClick(item!!, v, getType()) }

        audioName.text = item!!.name
        artistName.text = item.description
        // A missing thumbnail path is passed on as an empty string, not null.
        ImageUtil.loadImage(rootView.context, item.primaryThumbnailImagePath ?: "", audioImage)
    }

    /**
     * Returns the type given at construction, so one class serves every song list type that
     * ViewHolderFactory maps here.
     */
    override fun getType(): Type {
        return type
    }
}
