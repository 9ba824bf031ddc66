/*
 * Checks the Cast queue screens against a connected TV: the @Before step keeps the
 * ChromeCastService controller that connectTv returns, play sends it a PLAY intent for items
 * backed by temporary files, and assertions read the current session's RemoteMediaClient. Tests
 * open QueueActivity from the foreground notification's intent and QueueDetailPageActivity
 * directly, drive them with clicks, seek and touch gestures, and end their lifecycles to show that
 * closed screens stop reacting. One test follows the manifest's Cast options provider to the
 * expanded controls. After each test, resetCast runs and the static CCPlayer.actionTracker and
 * CCPlayer.countingState are set back, since their values would otherwise carry into the next
 * test.
 */
package com.app.queue

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cast.session.CCPlayer
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.queuedetail.QueueDetailPageActivity
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import screens.connectTv
import screens.resetCast
import screens.waitFor

@RunWith(RobolectricTestRunner::class)
class QueueScreenTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<ChromeCastService>

    @Before
    fun connect() {
        service = connectTv()
    }

    @After
    fun reset() {
        resetCast()
        CCPlayer.actionTracker = null
        CCPlayer.countingState = MediaStatus.PLAYER_STATE_PLAYING
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun play(vararg types: Int) {
        // Each type indexes the extension array and is also passed to Item as its type: 0 gives an
        // image (.jpg), 1 a video (.mp4), 2 music (.mp3).
        val items = types.mapIndexed { i, type ->
            val name = "item$i." + arrayOf("jpg", "mp4", "mp3")[type]
            val file = folder.newFile(name).apply { writeBytes(ByteArray(100)) }
            // Ids start at 1, so index i has id i + 1; each file holds 100 bytes.
            Item(i + 1, name, null, name, false, "bucket", "00:30", type, 1, null, null, file.path, null)
        }
        val intent = Intent(app, ChromeCastService::class.java).setAction("com.app.action.PLAY")
            .putParcelableArrayListExtra("Item", ArrayList(items))
        // The PLAY intent goes to the controller directly with flags 0 and startId 1, then the
        // looper is drained so the load reaches the client.
        service.withIntent(intent).startCommand(0, 1)
        idle()
    }

    /** A quick drag on the queue detail's pager from [fromX] to [toX]. */
    private fun swipe(pager: View, fromX: Float, toX: Float) {
        val downTime = SystemClock.uptimeMillis()
        // A down and an up 100 ms apart with no move events between them; the pager reads this as
        // a fling from fromX to toX.
        pager.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        pager.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 100, MotionEvent.ACTION_UP, toX, 100f, 0))
        idle()
    }

    /**
     * Read again on every access, so it always gives the session current at that moment.
     */
    private val client: RemoteMediaClient
        get() = CastContext.getSharedInstance(app).sessionManager.currentCastSession!!.remoteMediaClient!!

    /**
     * The queue index of the item the TV is playing; the !! requires a current item.
     */
    private fun playingIndex() = client.mediaQueue.indexOfItemWithId(client.currentItem!!.itemId)

    @Test
    fun notificationOpensQueueScreenWhoseControlsActOnTheTv() {
        // A video, a music item and an image, in that order.
        play(1, 2, 0)
        // the notification's tap is the queue screen, started from the notification
        val tap = shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent
        assertEquals(QueueActivity::class.java.name, tap.component!!.className)
        assertEquals("notification", tap.getStringExtra("activityStartFrom"))
        val screen = Robolectric.buildActivity(QueueActivity::class.java, tap).setup()
        val activity = screen.get()
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view_mini_controller)
        assertEquals(3, list.adapter!!.itemCount)
        // One item of each type gives the subtitle "1 Images, 1 Videos, 1 Music".
        assertEquals("1 Images, 1 Videos, 1 Music", activity.findViewById<TextView>(R.id.queue_subTitle).text.toString())

        activity.findViewById<View>(R.id.action_next).performClick(); idle()
        assertEquals(1, playingIndex())
        activity.findViewById<View>(R.id.action_previous).performClick(); idle()
        assertEquals(0, playingIndex())
        activity.findViewById<View>(R.id.action_play_pause).performClick(); idle()
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, client.mediaStatus.playerState)
        val seekBar = activity.findViewById<SeekBar>(R.id.progress_video)
        // max and progress are set by hand, then the stop-tracking callback is fired as if a drag
        // had ended; the TV seeks to 20000 ms.
        seekBar.max = 60000
        seekBar.progress = 20000
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar); idle()
        assertEquals(20000L, client.approximateStreamPosition)

        // a row: the TV jumps to it; the playing row: the queue detail on it
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // The first tap on row 2 makes the TV play it; the second tap, on the now-playing row,
        // opens the detail with position 2.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick(); idle()
        assertEquals(2, playingIndex())
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick(); idle()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(QueueDetailPageActivity::class.java.name, detail.component!!.className)
        assertEquals(2, detail.getIntExtra("position", -1))
        // the queue detail swipes back to the video; back on the queue screen, Next follows the TV's item
        screen.pause()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val page = Robolectric.buildActivity(QueueDetailPageActivity::class.java, detail).setup().get()
        idle()
        // A drag to the right, 100 to 300, moves back one item: index 2 becomes 1.
        swipe(page.findViewById(R.id.view_pager_queue_detail), 100f, 300f)
        assertEquals(1, playingIndex())
        page.finish(); screen.resume(); idle()
        // Next after resuming lands on 2, one past the TV's item 1 that the swipe chose.
        activity.findViewById<View>(R.id.action_next).performClick(); idle()
        assertEquals(2, playingIndex())

        // closing from the notification ends the session, and the queue screen with it
        service.withIntent(Intent(app, ChromeCastService::class.java).setAction("com.app.action.CLOSE")).startCommand(0, 2)
        idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRowMissingOnTheTvIsSentAgainAndTheClosedScreenHearsTheTvNoMore() {
        // A video followed by two music items.
        play(1, 2, 2)
        // the TV's queue cut to its first item elsewhere: the tapped row is sent again and played
        client.queueLoad(arrayOf(client.mediaQueue.getItemAtIndex(0)!!), 0, 0, null); idle()
        val tap = shadowOf(shadowOf(service.get()).lastForegroundNotification.contentIntent).savedIntent
        val screen = Robolectric.buildActivity(QueueActivity::class.java, tap).setup()
        idle()
        val list = screen.get().findViewById<RecyclerView>(R.id.recycler_view_mini_controller)
        list.measure(0, 0); list.layout(0, 0, 480, 800)
        // Row 1 is missing on the TV; the wait polls until it is current at index 1.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        waitFor { client.currentItem != null && playingIndex() == 1 }
        // closed, the queue screen hears the TV no more
        screen.pause().stop().destroy()
        // NEXT comes through the service after the screen is destroyed; the TV moves from 1 to 2.
        service.withIntent(Intent(app, ChromeCastService::class.java).setAction("com.app.action.NEXT")).startCommand(0, 2)
        idle()
        assertEquals(2, playingIndex())
    }

    @Test
    fun swipeOnAnImagePagePlaysTheNext() {
        // Two images and a video; the detail page opens on position 0.
        play(0, 0, 1)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, QueueDetailPageActivity::class.java).putExtra("position", 0)
        val screen = Robolectric.buildActivity(QueueDetailPageActivity::class.java, intent).setup()
        val activity = screen.get()
        idle()
        // the Cast menu
        assertNotNull(shadowOf(activity).optionsMenu.findItem(R.id.media_route_menu_item))
        // the one-time gesture demo
        val demo = activity.findViewById<View>(R.id.detail_page_demo)
        assertEquals(View.VISIBLE, demo.visibility)
        activity.findViewById<View>(R.id.button_casting_done).performClick()
        assertEquals(View.GONE, demo.visibility)

        val pager = activity.findViewById<View>(R.id.view_pager_queue_detail)
        val downTime = SystemClock.uptimeMillis()
        // a hold pauses the picture's timer, the release resumes it
        pager.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, 200f, 100f, 0))
        // Holding a finger down sets the static countingState to paused.
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, CCPlayer.countingState)
        // Released 500 ms later and 10 px from the start, so the page stays on index 0 and the
        // state goes back to playing.
        pager.dispatchTouchEvent(MotionEvent.obtain(downTime, downTime + 500, MotionEvent.ACTION_UP, 210f, 100f, 0))
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, CCPlayer.countingState)
        assertEquals(0, playingIndex())
        // A drag to the left, 300 to 100, moves forward: index 0 becomes 1, whose file is
        // item1.jpg.
        swipe(pager, 300f, 100f)
        assertEquals(1, playingIndex())
        assertEquals("item1.jpg", activity.findViewById<TextView>(R.id.cast_item_title).text.toString())
        // back in the app, the page still shows the item that plays; closed as a thumbnail is tapped, it
        // sends no jump and hears the TV no more
        screen.pause().stop().restart().start().resume(); idle()
        assertEquals("item1.jpg", activity.findViewById<TextView>(R.id.cast_item_title).text.toString())
        val thumbs = activity.findViewById<RecyclerView>(R.id.recycler_view_images)
        thumbs.measure(0, 0); thumbs.layout(0, 0, 480, 200)
        // The thumbnail is tapped and the page is destroyed before the looper runs, so the TV is
        // still on index 1.
        thumbs.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        screen.pause().stop().destroy(); idle()
        assertEquals(1, playingIndex())
        // NEXT from the service moves the TV from 1 to 2 with the page gone.
        service.withIntent(Intent(app, ChromeCastService::class.java).setAction("com.app.action.NEXT")).startCommand(0, 2)
        idle()
        assertEquals(2, playingIndex())
    }

    @Test
    fun castOptionsFromTheManifestOpenTheExpandedControls() {
        // as the Cast framework finds it: the options provider the manifest names, its expanded controller
        val meta = app.packageManager.getApplicationInfo(app.packageName, android.content.pm.PackageManager.GET_META_DATA).metaData
        // Reads the provider class named in the manifest meta-data and builds it with its
        // no-argument constructor.
        val provider = Class.forName(meta.getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")!!)
            .getDeclaredConstructor().newInstance() as com.google.android.gms.cast.framework.OptionsProvider
        val tap = Intent().setClassName(app, provider.getCastOptions(app).castMediaOptions.expandedControllerActivityClassName)
        // The class name the options give must resolve to a declared activity before that activity
        // is built.
        assertNotNull(app.packageManager.resolveActivity(tap, 0))
        val controls = Robolectric.buildActivity(com.app.chromecast.activity.ExpandedControlsActivity::class.java, tap).setup().get()
        assertNotNull(shadowOf(controls).optionsMenu.findItem(R.id.media_route_menu_item))
    }
}
