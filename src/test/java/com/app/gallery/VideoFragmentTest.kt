/*
 * Tests VideoFragment added to a bare FragmentActivity rather than reached through the home
 * screen. start() writes one video, indexes it, turns on the Facebook preference and commits the
 * fragment. Architecture tasks run at once from the Before hook; reset() undoes that and also
 * clears the access token and both system properties, so each test starts from the same state. The
 * first test points facebook.feed at a JSON feed file before calling start(), then logs in, checks
 * the feed rows and logs out again.
 */
package com.app.gallery

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.utils.PreferenceStore
import com.app.REApplication
import com.facebook.AccessToken
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.indexMedia
import screens.observerCount
import screens.pauseAndResume
import screens.runArchitectureTasksAtOnce
import java.io.File

/**
 * The Videos tab hosted in a plain activity, its fields set by the app's injector
 * (its casts are tested through HomeActivity, in VideosCastTest).
 */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun direct() {
        // Set before every test and undone in reset() with setDelegate(null), so no other test
        // class keeps this executor.
        runArchitectureTasksAtOnce()
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        // A login in one test sets a current token; clearing it here keeps the next test logged
        // out.
        AccessToken.setCurrentAccessToken(null)
        System.clearProperty("facebook.feed")
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
    }

    private fun start(): Pair<FragmentActivity, VideoFragment> {
        File(folder.root, "Movies").mkdirs()
        File(folder.root, "Movies/v.mp4").writeText("x")
        indexMedia(folder.root)
        val app = RuntimeEnvironment.getApplication() as REApplication
        // Saved before the fragment exists, so the preference is already on when the tab is built.
        app.appComponent.provide(PreferenceStore::class.java).saveBoolean("is_facebook_enabled", true)
        val fragment = VideoFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment's Material widgets need a MaterialComponents theme, which the bare activity
        // doesn't set on its own.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow creates the fragment's view before returning, so the caller can use
        // requireView at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun VideoFragment.list(): RecyclerView = requireView().findViewById(R.id.videos_recycler_view)

    @Test
    fun videosListWithDurationsAndTheFacebookTabLogsInListsAndLogsOut() {
        // A feed holding one video item, read once the Facebook filter logs in.
        folder.newFile("feed.json").writeText("""{"data":[{"id":"1_1","type":"video","source":"http://127.0.0.1/v.mp4","message":"Trip"}]}""")
        System.setProperty("facebook.feed", folder.root.path + "/feed.json")
        val (_, fragment) = start()
        val list = fragment.list()
        // Measuring and laying out the list gives it a size, so it creates child views; without
        // this getChildAt(0) returns null.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        // The video file is a tiny text file, and its duration is shown as 0:00.
        assertEquals("0:00", list.getChildAt(0).findViewById<TextView>(R.id.video_duration).text.toString())

        val view = fragment.requireView()
        view.findViewById<View>(R.id.filter_fb_video_container).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.login_button).visibility)
        view.findViewById<View>(R.id.login_button).performClick()
        // The idle lets the login and the feed load finish; the adapter then holds the one feed
        // item, and its thumbnail path is the feed's source URL.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.feedAdapter!!.itemCount)
        assertEquals("http://127.0.0.1/v.mp4", fragment.feedAdapter!!.currentList!![0]!!.primaryThumbnailImagePath)

        // Clearing the token acts as a logout; after the looper runs, the feed adapter is empty.
        AccessToken.setCurrentAccessToken(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.feedAdapter!!.itemCount)
    }

    @Test
    fun comingBackKeepsOneObserverOfTheSelection() {
        val (_, fragment) = start()
        // The observer count is taken before two pause and resume cycles; an equal count
        // afterwards shows that resuming doesn't add another observer each time.
        val selection = fragment.itemStateModel.selectionState
        val observers = observerCount(selection)
        repeat(2) { pauseAndResume(fragment) }
        assertEquals(observers, observerCount(selection))
    }

    @Test
    fun withoutNetworkTheFacebookTabShowsRetry() {
        val (activity, fragment) = start()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline, so the Facebook filter shows the
        // no-internet layout instead.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val view = fragment.requireView()
        view.findViewById<View>(R.id.filter_fb_video_container).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_no_internet_videos).visibility)
    }
}
