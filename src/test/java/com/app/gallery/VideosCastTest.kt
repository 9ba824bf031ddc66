package com.app.gallery

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.cast.session.CCPlayer
import com.app.chromecast.service.ChromeCastService
import com.app.home.HomeActivity
import com.app.home.HomeFragment
import com.facebook.AccessToken
import com.google.android.gms.cast.framework.CastContext
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The Videos tab from the start with the real application: casting its rows and a Facebook feed video to the stand-in TV. */
@RunWith(RobolectricTestRunner::class)
class VideosCastTest {

    @get:Rule
    val folder = TemporaryFolder()

    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        listOf(MediaStoreProvider.FOLDER_PROPERTY, "facebook.feed", "remote.config").forEach { System.clearProperty(it) }
        AccessToken.setCurrentAccessToken(null)
        CastContext.reset()
        CCPlayer.instance = null
        CCPlayer.playerCallback = null
    }

    private fun run(ms: Long = 500) = repeat((ms / 100).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5)
    }

    private fun videos(): VideoFragment {
        val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        run(1500)
        activity.findViewById<View>(R.id.button_device_discovery_skip).performClick()
        run(1000)
        val home = (activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment as HomeFragment
        activity.findViewById<ViewPager>(R.id.home_view_pager).currentItem = 1
        run()
        return home.childFragmentManager.fragments.filterIsInstance<VideoFragment>().single()
    }

    private fun VideoFragment.tap(i: Int) {
        val list = requireView().findViewById<RecyclerView>(R.id.videos_recycler_view)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); run(200)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        run()
    }

    /** Runs the cast service for each start the app asked for. */
    private fun services() {
        generateSequence { shadowOf(app).nextStartedService }.filter { it.component!!.className == ChromeCastService::class.java.name }
            .forEach { Robolectric.buildService(ChromeCastService::class.java, it).create().startCommand(0, 1) }
        run()
    }

    private fun dialogButton(id: Int) { ShadowDialog.getLatestDialog().findViewById<View>(id).performClick(); services() }

    @Test
    fun rowsPlayAndAddToTheTvAndAFeedVideoCastsByItsUrl() {
        listOf("Movies/clip.mp4", "Movies/walk.mp4").forEach { File(folder.root, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        folder.newFile("config.json").writeText("""{"fb": {"is_fb_enabled": true}}""")
        folder.newFile("feed.json").writeText("""{"data":[{"id":"1_1","type":"video","source":"http://127.0.0.1:9/trip.mp4","message":"Trip"}]}""")
        System.setProperty("remote.config", folder.root.path + "/config.json")
        System.setProperty("facebook.feed", folder.root.path + "/feed.json")
        System.setProperty(MediaStoreProvider.FOLDER_PROPERTY, folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isTutorialShown", true).commit()
        videos() // the first start stores the remote config's Facebook switch; the tab shows from the next
        val videos = videos()
        MediaRouter.getInstance(app).routes.first { it.name == "Living Room TV" }.select()
        run()
        val client = { CastContext.getSharedInstance(app).sessionManager.currentCastSession!!.remoteMediaClient!! }

        videos.tap(0) // an empty queue: plays at once
        services()
        assertEquals(1, client().mediaQueue.itemCount)
        videos.tap(1) // a queue: the dialog asks, add appends
        dialogButton(R.id.button_add_queue)
        assertEquals(2, client().mediaQueue.itemCount)

        videos.requireView().findViewById<View>(R.id.filter_fb_video_container).performClick()
        videos.requireView().findViewById<View>(R.id.login_button).performClick()
        run()
        videos.tap(0)
        dialogButton(R.id.button_play)
        assertEquals("http://127.0.0.1:9/trip.mp4", client().currentItem.media.contentId)
    }
}
