/*
 * Starts the app at the Videos tab with startHome(tab = 1) and drives casting: local rows go to
 * the cast queue, and a feed video is played by its URL. After each step runCastServices exposes
 * the queue so the test can check it. tap() lays the list out and runs the looper both before and
 * after the click, because rows are bound only after layout and the queue dialog appears only
 * after the click's work runs. reset() clears the three system properties, the access token and
 * the cast state.
 */
package com.app.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.indexMedia
import screens.linklessBanner
import screens.resetCast
import screens.runCastServices
import screens.runLooper
import screens.selectTv
import screens.startHome
import java.io.File

/** The Videos tab from the start with the real application: casting its rows and a Facebook feed video to the stand-in TV, and its banner. */
@RunWith(RobolectricTestRunner::class)
class VideosCastTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * A getter, so it reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        // All three properties are process-wide and would otherwise reach the next test.
        listOf(MediaStoreProvider.FOLDER_PROPERTY, "facebook.feed", "remote.config").forEach { System.clearProperty(it) }
        AccessToken.setCurrentAccessToken(null)
        resetCast()
    }

    private fun videos(): VideoFragment = startHome(tab = 1).childFragmentManager.fragments.filterIsInstance<VideoFragment>().single()

    private fun VideoFragment.tap(i: Int) {
        val list = requireView().findViewById<RecyclerView>(R.id.videos_recycler_view)
        // Without a size the list creates no view holders, and the !! below would fail.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000); runLooper(200)
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        runLooper()
    }

    /**
     * Clicks a view in the most recently shown dialog; findViewById returns null, and the click
     * throws, if that dialog has no such id.
     */
    private fun dialogButton(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()

    @Test
    fun rowsPlayAndAddToTheTvAndAFeedVideoCastsByItsUrl() {
        // Two videos in a Movies folder give rows 0 and 1.
        listOf("Movies/clip.mp4", "Movies/walk.mp4").forEach { File(folder.root, it).apply { parentFile!!.mkdirs(); writeText("x") } }
        // The config turns the Facebook switch on, and the feed lists one video; both properties
        // are set before indexing and before the first start reads them.
        folder.newFile("config.json").writeText("""{"fb": {"is_fb_enabled": true}}""")
        folder.newFile("feed.json").writeText("""{"data":[{"id":"1_1","type":"video","source":"http://127.0.0.1:9/trip.mp4","message":"Trip"}]}""")
        System.setProperty("remote.config", folder.root.path + "/config.json")
        System.setProperty("facebook.feed", folder.root.path + "/feed.json")
        indexMedia(folder.root)
        videos() // the first start stores the remote config's Facebook switch; the tab shows from the next
        val videos = videos()
        selectTv()
        runLooper()
        videos.tap(0) // an empty queue: plays at once
        assertEquals(1, runCastServices().mediaQueue.itemCount)
        videos.tap(1) // a queue: the dialog asks, add appends
        // Adding from the dialog appends, so the queue now holds two items.
        dialogButton(R.id.button_add_queue)
        assertEquals(2, runCastServices().mediaQueue.itemCount)

        // After switching to the Facebook filter and logging in, row 0 is the feed video; choosing
        // play casts it with its source URL as the current item's contentId.
        videos.requireView().findViewById<View>(R.id.filter_fb_video_container).performClick()
        videos.requireView().findViewById<View>(R.id.login_button).performClick()
        runLooper()
        videos.tap(0)
        dialogButton(R.id.button_play)
        assertEquals("http://127.0.0.1:9/trip.mp4", runCastServices().currentItem.media.contentId)
    }

    @Test
    fun aBannerButtonWithoutALinkHidesTheBanner() {
        linklessBanner(folder.newFile("config.json"), "video")
        indexMedia(folder.root)
        val videos = videos()
        // The banner written by linklessBanner for the video tab is on the Videos fragment; its
        // positive button starts an activity with no data and hides the banner.
        videos.bannerPositiveButton.performClick()
        assertEquals(null, shadowOf(app).nextStartedActivity.data)
        assertEquals(View.GONE, videos.bannerLayout.visibility)
    }
}
