package com.app.items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.analytics.PlayLogger
import app.core.utils.ImageUtil
import app.share.FileOpener
import com.app.base.ui.PlayerFragment
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.di.Injectable
import com.moboapp.ct.R
import unnamed.ItemPlayClickListener

/**
 * One page of the detail pager: the item (argument "item") shown full size, with a button: a video
 * or song plays (cast while a TV is connected, else opened in another app), an image is cast.
 */
class ItemFragment : PlayerFragment(), Injectable {

    @JvmField
    val fileOpener = FileOpener()

    val analyticsLogger: PlayLogger
        get() = playEventUseCase

    private lateinit var item: Item

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_detail_item, container, false)
        item = requireArguments().getParcelable("item")!!
        ImageUtil.loadImage(requireContext(), item.primaryThumbnailImagePath ?: item.path ?: "",
                view.findViewById(R.id.content_image))
        view.findViewById<TextView>(R.id.content_name).text = if (item.type == Type.GALLERY_AUDIO_SONG.ordinal) item.name else ""
        val playButton = view.findViewById<ImageView>(R.id.content_play_button)
        // ItemPlayClickListener: 0 plays a video, 1 a song, 2 casts an image.
        val clickId = when (item.type) {
            Type.GALLERY_VIDEO.ordinal -> 0
            Type.GALLERY_AUDIO_SONG.ordinal -> 1
            else -> 2
        }
        playButton.setOnClickListener(ItemPlayClickListener(clickId, this, item))
        return view
    }

    override fun onResult(requestCode: Int, permissions: Array<String>, hasPermission: Boolean, permissionDeniedMode: Int) {
    }
}
