/*
 * Checks which visible entries PopupUtil.showPopupMenu offers for each item type, both without a
 * cast session and with one at different queue sizes. It also checks that a click reaches the
 * callback with the item's id. Cast state lives in CastContext and in CCPlayer's shared fields, so
 * reset clears it after the test.
 */
package screens

import android.os.Looper
import android.view.View
import app.cast.session.CCPlayer
import app.common.util.PopupUtil
import com.app.core.model.Item
import com.app.core.model.Type
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class PopupMenuTest {

    @After
    fun reset() {
        // Without this, the session started by selectTv and CCPlayer's static fields would carry
        // over into later tests.
        resetCast()
    }

    @Test
    fun popupOffersTheItemsForEachCastStateAndTypeAndReportsTheClick() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // The anchor is set as the content view so it is attached to a window when the popup is
        // anchored to it.
        val anchor = View(activity).also { activity.setContentView(it) }
        val item = Item(3, "album", null, null, false, null, null, 3, 1, null, null, "", null)
        var chosen: Pair<Int, Item?>? = null
        val callback = object : PopupUtil.PopupCallBackListener {
            override fun onPopupItemSelected(itemId: Int, item: Item?, type: Type) {
                chosen = itemId to item
            }
        }
        // the visible entries of the popup a row's more button opens, for the cast queue size given
        fun offered(type: Type, queueCount: Int): List<Int> {
            PopupUtil.showPopupMenu(anchor, type, item, callback, queueCount)
            val menu = ShadowPopupMenu.getLatestPopupMenu().menu
            // Only visible entries are kept, in menu order, so hidden items do not count toward
            // the lists compared.
            return (0 until menu.size()).map { menu.getItem(it) }.filter { it.isVisible }.map { it.itemId }
        }

        // With no session, video offers play but image does not, and the album offers share_all.
        assertEquals(listOf(R.id.play, R.id.share, R.id.open), offered(Type.GALLERY_VIDEO, 0))
        assertEquals(listOf(R.id.share, R.id.open), offered(Type.GALLERY_IMAGE, 0))
        assertEquals(listOf(R.id.share_all, R.id.open), offered(Type.GALLERY_AUDIO_ALBUM, 0))
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The latest popup is the album's, and its click listener is called directly with
        // share_all.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.share_all))
        assertEquals(R.id.share_all to item, chosen)

        // connected to the stand-in TV
        CCPlayer.getInstance(activity)
        // Idling lets CCPlayer's setup run before the TV is selected.
        shadowOf(Looper.getMainLooper()).idle()
        selectTv()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(R.id.play, R.id.share, R.id.open), offered(Type.GALLERY_AUDIO_SONG, 0))
        // With a session, a queue of 2 adds "add" for songs, while a queue of 0 does not; images
        // ignore the queue size.
        assertEquals(listOf(R.id.play, R.id.add, R.id.share, R.id.open), offered(Type.GALLERY_AUDIO_SONG, 2))
        assertEquals(listOf(R.id.play, R.id.share, R.id.open), offered(Type.GALLERY_IMAGE, 2))
        assertEquals(listOf(R.id.play_all, R.id.share_all, R.id.open), offered(Type.GALLERY_AUDIO_ALBUM, 0))
        // For albums, a queue of 2 offers add_all where a queue of 0 offers play_all.
        assertEquals(listOf(R.id.add_all, R.id.share_all, R.id.open), offered(Type.GALLERY_AUDIO_ALBUM, 2))
    }
}
