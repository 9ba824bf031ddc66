/*
 * Shows a popup menu for a gallery or queue item. The menu resource depends on the item type and
 * on whether the cast player reports a connection: connected types get cast menus, the rest get
 * local menus. Some entries are shown or hidden by list position. Any selection reaches the given
 * callback through a PopupItemClickListener together with the item and type.
 */
package app.common.util

import android.view.View
import android.widget.PopupMenu
import app.cast.session.CCPlayer
import com.app.core.model.Item
import com.app.core.model.Type
import com.moboapp.ct.R

class PopupUtil {
    interface PopupCallBackListener {
        fun onPopupItemSelected(itemId: Int, item: Item?, type: Type)
    }

    companion object {

        fun showPopupMenu(view: View,
                          type: Type,
                          item: Item?,
                          callBackListener: PopupCallBackListener?,
                          position: Int) {
            val popup = PopupMenu(view.context, view)
            val inflater = popup.menuInflater
            val isConnected = CCPlayer.getInstance(view.context).isConnected()

            if (isConnected) {
                when {
                    type in arrayOf(Type.GALLERY_AUDIO_SONG, Type.GALLERY_VIDEO) -> {
                        inflater.inflate(R.menu.popup_menu_cc, popup.menu)
                        // At position 0 the Add entry is hidden; the inflated menu must contain
                        // R.id.add, or the lookup gives null and the call throws.
                        if (position == 0) {
                            val addItem = popup.menu.findItem(R.id.add)
                            addItem.isVisible = false
                        }
                    }
                    type == Type.GALLERY_IMAGE -> {
                        inflater.inflate(R.menu.popup_menu_image_cc, popup.menu)
                    }
                    type == Type.GALLERY_AUDIO_ALBUM -> {
                        inflater.inflate(R.menu.popup_menu_album_cc, popup.menu)
                        // Non-zero positions make Add all visible and position 0 makes Play all
                        // visible; each id must exist in the album menu.
                        if (position != 0) {
                            val addAllItem = popup.menu.findItem(R.id.add_all)
                            addAllItem.isVisible = true
                        } else {
                            val playAllItem = popup.menu.findItem(R.id.play_all)
                            playAllItem.isVisible = true
                        }
                    }
                    // Types matched by no branch, including MINI_PLAYER_QUEUE_MENU when not
                    // connected, get no inflated menu, but the popup is still shown.
                    type == Type.MINI_PLAYER_QUEUE_MENU -> {
                        inflater.inflate(R.menu.popup_menu_mini_player, popup.menu)
                    }
                }
            } else {
                when {
                    type in arrayOf(Type.GALLERY_AUDIO_SONG, Type.GALLERY_VIDEO) -> {
                        inflater.inflate(R.menu.popup_menu_local, popup.menu)
                    }
                    type == Type.GALLERY_IMAGE -> {
                        inflater.inflate(R.menu.popup_menu_image_local, popup.menu)
                    }
                    type == Type.GALLERY_AUDIO_ALBUM -> {
                        inflater.inflate(R.menu.popup_menu_album, popup.menu)
                    }
                }
            }

            // The listener keeps this call's item and type, so the callback gets them together
            // with the clicked menu id.
            popup.setOnMenuItemClickListener(PopupItemClickListener(callBackListener, item, type))
            popup.show()
        }
    }
}
