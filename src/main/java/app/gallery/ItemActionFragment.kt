/*
 * Plays, queues and opens gallery items, sending them to the cast service when a cast player is
 * connected and to a local viewer app otherwise. executeAction is the entry point. With no id, it
 * saves the item and shows an ActionDialog, and the user's choice comes back through
 * onDialogAction into handleAction. With an id, it calls handleAction directly unless the player
 * is buffering. handleAction runs playItem or addToCastQueue and then logs an event named from the
 * item type and whether the request came from a popup. openDetail shows an interstitial ad and
 * then starts either the item list or the detail page.
 */
package app.gallery

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.MimeTypeMap
import android.widget.Toast
import com.app.firebase.InterstitialAdManager
import app.analytics.PlayLogger
import app.cast.session.CCPlayer
import app.core.utils.ItemUtil
import app.draganddrop.ActionDialog
import app.gallery.mapping.GalleryQueryFactory
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.detail.DetailPageActivity
import com.app.detail.DetailPageFragment
import com.app.itemslistui.ItemsActivity
import com.google.android.gms.cast.MediaStatus
import com.moboapp.ct.R
import java.io.File

abstract class ItemActionFragment : BasePermissionFragment(), ActionDialog.DialogActionListener {

    /**
     * Item and play flag saved when the dialog opens, so that onDialogAction can act on the same
     * item after the user picks.
     */
    private var selectedItem: Item? = null
    private var castRequested: Boolean = false

    /**
     * When no cast player is connected, the item is not queued and nothing else happens.
     */
    fun addToCastQueue(item: Item) {
        if (CCPlayer.getInstance(context).isConnected()) {
            ChromeCastService.startWithItems(requireContext(), arrayListOf(item), "com.app.action.ADD")
        }
    }

    fun playItem(item: Item) {

        if (CCPlayer.getInstance(context).isConnected()) {
            // If items are already queued, images are sent with the CAST action and other types
            // with PLAY_NOW. An empty queue uses PLAY for every type.
            if (CCPlayer.getInstance(context).getCurrentQueueCount() > 0) {
                val action = when (ItemUtil.mapItemType(item)) {
                    Type.GALLERY_IMAGE -> "com.app.action.CAST"
                    else -> "com.app.action.PLAY_NOW"
                }
                ChromeCastService.startWithItems(requireContext(), arrayListOf(item), action)
            } else {
                ChromeCastService.startWithItems(requireContext(), arrayListOf(item), "com.app.action.PLAY")
            }
        } else {
            // Without a cast connection, only videos and songs open locally. Other types do
            // nothing.
            when (item.type) {
                // item.type holds an enum ordinal, so it is compared against ordinals rather than
                // Type values.
                Type.GALLERY_VIDEO.ordinal, Type.GALLERY_AUDIO_SONG.ordinal -> {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        // Any failure here, such as a null path or no app to handle the intent, is
                        // caught below and shown as a toast with the exception message.
                        val file = File(item.path!!)
                        val imageUri = Uri.fromFile(file)

                        // The file URI is the intent data; its extension looks up the MIME type.
                        val extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
                        // An unknown extension gives a null MIME type, so the intent then carries
                        // only the URI.
                        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

                        intent.setDataAndType(imageUri, mimeType)
                        activity?.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            e.message.toString(),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    fun castItemList(items: List<Item>) {
        if (CCPlayer.getInstance(context).isConnected()) {
            ChromeCastService.startWithItems(requireContext(), items as ArrayList<Item>, "com.app.action.PLAY")
        }
    }


    fun openDetail(
        type: Type,
        item: Item,
        interstitialAdManager: InterstitialAdManager,
        queryFactory: GalleryQueryFactory
    ) {
        // The ad is shown before the navigation intent is started.
        interstitialAdManager.showAd()
        val arguments: Bundle?
        val detailIntent =
            if (type in listOf(
                    Type.GALLERY_AUDIO_ALBUM, Type.GALLERY_AUDIO_GENRE,
                    Type.GALLERY_AUDIO_ARTIST, Type.GALLERY_AUDIO_PLAYLIST
                )
            ) {
                // Each collection type opens the song list for that collection; for example,
                // GALLERY_AUDIO_ARTIST opens ItemsActivity with GALLERY_AUDIO_ARTIST_SONGS. The
                // else arm is never reached, because type is one of the four listed above.
                val listType: Type =
                    when (type) {
                        Type.GALLERY_AUDIO_ALBUM -> Type.GALLERY_AUDIO_ALBUM_SONGS
                        Type.GALLERY_AUDIO_ARTIST -> Type.GALLERY_AUDIO_ARTIST_SONGS
                        Type.GALLERY_AUDIO_GENRE -> Type.GALLERY_AUDIO_GENRE_SONGS
                        Type.GALLERY_AUDIO_PLAYLIST -> Type.GALLERY_AUDIO_PLAYLIST_SONGS
                        else -> Type.GALLERY_IMAGE
                    }
                arguments =
                    Bundle().apply {
                        putParcelable("item", item)
                        putParcelable("type", listType)
                    }
                Intent(
                    requireActivity(), ItemsActivity::class.java
                )
            } else {
                // Every other type opens the detail page, with a song query built by queryFactory.
                arguments = DetailPageFragment.createBundleForItem(
                    item, type, queryFactory.createQuery(Type.GALLERY_AUDIO_SONG),
                    0
                )
                Intent(requireActivity(), DetailPageActivity::class.java)
            }
        // arguments is set in both branches, so it is never null here.
        detailIntent.putExtras(arguments!!)
        startActivity(detailIntent)
    }

    fun executeAction(id: Int? = null, item: Item?, type: Type, requestFromPlay: Boolean = false,
                      playEventUseCase: PlayLogger? = null) {

        // A null id means no action has been chosen yet, so the user is asked through the dialog.
        if (id == null) {
            this.selectedItem = item // Save the selected item
            this.castRequested = requestFromPlay // Save the state
            val actionDialog = ActionDialog(this, selectedItem)
            actionDialog.show(requireActivity().supportFragmentManager, "")
        } else {
            // While the cast player buffers, the action is refused with a message.
            when (CCPlayer.getInstance(context).playerState) {
                MediaStatus.PLAYER_STATE_BUFFERING -> {
                    Toast.makeText(context, getString(R.string.play_item_message), Toast.LENGTH_SHORT).show()
                }
                else -> {
                    handleAction(id, item, type,
                        requestFromPlay, playEventUseCase)
                }
            }
        }
    }

    /**
     * Only the play and add ids do anything; either one throws if item is null. Events are logged
     * only when playEventUseCase is not null.
     */
    fun handleAction(id: Int?, item: Item?, type: Type, requestFromPlay: Boolean = false,
                     playEventUseCase: PlayLogger? = null) {

        when (id) {
            R.id.play -> {
                playItem(item!!)
                // requestFromPlay selects the popup event names, and CAST_CONTROLLER is logged
                // only in the popup case. For example, a video played from a popup logs
                // "video_play_popup", and the same video played without the popup logs
                // "video_play".
                if (requestFromPlay) {
                    when (type) {
                        Type.GALLERY_VIDEO -> {
                            playEventUseCase?.logEvent("video_play_popup")
                        }
                        Type.GALLERY_AUDIO_SONG -> {
                            playEventUseCase?.logEvent("audio_play_popup")
                        }
                        Type.GALLERY_IMAGE -> {
                            playEventUseCase?.logEvent("image_casting_popup")
                        }
                        Type.CAST_CONTROLLER -> {
                            playEventUseCase?.logEvent("cc_queue_item_action_play")
                        }
                        else -> {}
                    }
                } else {
                    when (type) {
                        Type.GALLERY_VIDEO -> {
                            playEventUseCase?.logEvent("video_play")
                        }
                        Type.GALLERY_AUDIO_SONG -> {
                            playEventUseCase?.logEvent("audio_play")
                        }
                        Type.GALLERY_IMAGE -> {
                            playEventUseCase?.logEvent("image_casting")
                        }
                        else -> {}
                    }
                }
            }
            R.id.add -> {
                addToCastQueue(item!!)
                // The queue event is logged whether or not requestFromPlay is set, and also when
                // addToCastQueue did nothing because no player is connected.
                when (type) {
                    Type.GALLERY_VIDEO -> {
                        playEventUseCase?.logEvent("video_add_to_queue")
                    }
                    Type.GALLERY_AUDIO_SONG -> {
                        playEventUseCase?.logEvent("audio_add_to_queue")
                    }
                    Type.CAST_CONTROLLER -> {
                        playEventUseCase?.logEvent("cc_queue_item_add")
                    }
                    else -> {}
                }
            }
        }

    }

    /** Hook run before a row popup opens; screens may override it. */
    open fun onPopupMenuShow() {}

    /**
     * Dialog choices are always handled as CAST_CONTROLLER popup requests using this fragment's
     * injected playEventUseCase, so they log "cc_queue_item_action_play" or "cc_queue_item_add".
     * The strings are matched exactly, so "play" and "Add" differ in case, and any other action
     * only dismisses the dialog.
     */
    override fun onDialogAction(dialog: ActionDialog, action: String) {

        when (action) {
            "play" -> handleAction(R.id.play, selectedItem, Type.CAST_CONTROLLER,
                true, playEventUseCase)
            "Add" -> handleAction(R.id.add, selectedItem, Type.CAST_CONTROLLER,
                true, playEventUseCase)
        }
        // The dialog is dismissed after every action, matched or not.
        dialog.dismiss()
    }
}
