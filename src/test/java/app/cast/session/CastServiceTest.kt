/*
 * Drives ChromeCastService end to end under Robolectric. Each test connects a cast session, waits
 * for the local media server to accept connections, then sends action intents to the service. It
 * checks the remote media client's queue, playing index and player state. Items point at real
 * files in a temporary folder, so their streaming URLs can be fetched and compared byte for byte.
 * The main looper is idled after each intent so posted work has run before assertions, and
 * resetCast tears the session down after every test.
 */
package app.cast.session

import android.content.Context
import android.content.Intent
import android.os.Looper
import app.core.utils.PreferenceStore
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.core.server.MediaStreamingServer
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import screens.connectTv
import screens.resetCast
import java.io.File
import java.net.Socket
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CastServiceTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var service: ServiceController<ChromeCastService>
    /**
     * Each command gets a fresh, increasing start id, as the system would give.
     */
    private var startId = 0

    @Before
    fun connect() {
        service = connectTv()
        awaitServer()
    }

    @After
    fun reset() {
        resetCast()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Polls up to 100 times, 50 ms apart (about 5 s), until a socket connects; on timeout it
     * returns quietly and later assertions fail instead.
     */
    private fun awaitServer() {
        val server = MediaStreamingServer.getInstance()
        repeat(100) {
            if (runCatching { Socket(server.localServerIp, server.port).close() }.isSuccess) return
            Thread.sleep(50)
        }
    }

    /**
     * Byte i holds i*7 truncated to a byte, so content isn't all zeros and a byte comparison
     * catches shifted or truncated streams.
     */
    private fun file(name: String, size: Int) = folder.newFile(name).apply { writeBytes(ByteArray(size) { (it * 7).toByte() }) }

    /**
     * The tests pair type 0 with .jpg, 1 with .mp4 and 2 with .mp3 files.
     */
    private fun item(id: Int, file: File, type: Int) =
        Item(id, file.name, null, file.name, false, "bucket", "00:30", type, 1, null, null, file.path, null)

    private fun send(action: String, vararg items: Item) {
        // Actions are prefixed com.app.action., so send("NEXT") sends com.app.action.NEXT; items
        // go in the "Item" extra.
        val intent = Intent(app, ChromeCastService::class.java).setAction("com.app.action.$action")
        if (items.isNotEmpty()) intent.putParcelableArrayListExtra("Item", ArrayList(items.toList()))
        service.withIntent(intent).startCommand(0, ++startId)
        idle()
    }

    private val client: RemoteMediaClient
        get() = CastContext.getSharedInstance(app).sessionManager.currentCastSession!!.remoteMediaClient!!

    /**
     * Maps the current item's id to its queue index; throws if nothing is loaded.
     */
    private fun playingIndex() = client.mediaQueue.indexOfItemWithId(client.currentItem!!.itemId)

    /**
     * Keeps only player-state changes, in order, to count how often each was reported.
     */
    private class StateRecorder : PlaybackListener {
        val states = mutableListOf<PlaybackAction>()
        override fun onPositionChanged(position: Int, currentPosition: Long, duration: Long) {}
        override fun onDurationChanged(currentPosition: Long, duration: Long) {}
        override fun onPlayerStateChanged(state: PlaybackAction) { states.add(state) }
        override fun onQueueEvent(queueEvent: SessionEvent) {}
        override fun onItemIndexChanged(index: Int) {}
    }

    @Test
    fun playAddPlayNowAndControls() {
        val video = file("clip.mp4", 4000)
        val song = file("song.mp3", 3000)
        val recorder = StateRecorder()
        CCPlayer.getInstance(app).setCCPlayerListener(recorder)
        send("PLAY", item(1, video, 1), item(2, song, 2))

        assertEquals(2, client.mediaQueue.itemCount)
        assertEquals(0, playingIndex())
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.mediaStatus.playerState)
        assertEquals("video/mp4", client.currentItem!!.media.contentType)
        // Fetches the content URL from the local server and compares it with the file's bytes.
        assertArrayEquals(video.readBytes(), URL(client.currentItem!!.media.contentId).readBytes())
        assertTrue(shadowOf(service.get()).lastForegroundNotification != null)
        assertEquals("video/mp4", service.get().currentNotificationInfo!!.contentType)
        assertEquals(2, CCPlayer.getInstance(app).queueItems.size)

        // ADD appends at the end without changing what plays.
        send("ADD", item(3, file("other.mp4", 10), 1))
        assertEquals(3, client.mediaQueue.itemCount)
        assertEquals(3, client.mediaQueue.getItemAtIndex(2)!!.customData.getInt("id"))
        assertEquals(0, playingIndex())

        send("NEXT")
        assertEquals(1, playingIndex())
        send("PREVIOUS")
        assertEquals(0, playingIndex())

        val player = CCPlayer.getInstance(app)
        // Seeking +10000 ms and then -10000 ms from 0 must land back at 0.
        player.seekDelta(10000)
        idle()
        assertEquals(10000L, client.approximateStreamPosition)
        player.seekDelta(-10000)
        idle()
        assertEquals(0L, client.approximateStreamPosition)

        send("PAUSE")
        assertEquals(MediaStatus.PLAYER_STATE_PAUSED, client.mediaStatus.playerState)
        // One status listener however often items were sent: the pause is told once.
        assertEquals(1, recorder.states.count { it == PlaybackAction.PAUSE })
        send("RESUME_PLAY")
        assertEquals(MediaStatus.PLAYER_STATE_PLAYING, client.mediaStatus.playerState)

        // PLAY_NOW appends the item and jumps to it: index 3 of four.
        send("PLAY_NOW", item(4, file("now.mp3", 10), 2))
        assertEquals(4, client.mediaQueue.itemCount)
        assertEquals(3, playingIndex())
        assertEquals(4, player.queueItems.size)
    }

    @Test
    fun imageAdvancesAfterIntervalCastAndClose() {
        val prefs = PreferenceStore(app.getSharedPreferences("test", Context.MODE_PRIVATE), Gson())
        // With a 2000 ms interval the first image still plays at 1500 ms, and the second plays at
        // 2500 ms in total.
        prefs.saveString("castImageInterval", "2000")
        CCPlayer.getInstance(app, prefs)
        send("PLAY", item(1, file("a.jpg", 100), 0), item(2, file("b.jpg", 100), 0))
        assertEquals(0, playingIndex())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(0, playingIndex())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(1, playingIndex())

        // CAST appends the image and plays it: index 2 of three.
        send("CAST", item(3, file("c.jpg", 100), 0))
        assertEquals(3, client.mediaQueue.itemCount)
        assertEquals(2, playingIndex())

        send("CLOSE")
        // CLOSE ends the session, and the service stops itself.
        assertNull(CastContext.getSharedInstance(app).sessionManager.currentCastSession)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertTrue(!ChromeCastService.isServiceRunning())
    }
}
