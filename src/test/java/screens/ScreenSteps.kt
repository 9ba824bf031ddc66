package screens

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.arch.core.internal.SafeIterableMap
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.mediarouter.media.MediaRouter
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.viewpager.widget.ViewPager
import app.cast.session.CCPlayer
import com.app.chromecast.service.ChromeCastService
import com.app.home.HomeActivity
import com.app.home.HomeFragment
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import java.io.File
import java.time.Duration

// What the screen tests share: the main looper run as the app runs it, background tasks run at once, the media
// the MediaStore stand-in indexes, home past the device picker, the cast service run for the app's starts,
// the cast state put back, and a remote config whose banner has no link.

/** Runs the main looper [ms] long in 100 ms steps, giving the app's background work time between them. */
fun runLooper(ms: Long = 500) = repeat((ms / 100).toInt()) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(5)
}

/** Writes to [config] the remote config of one [type] banner whose positive button has no link, and reads it from there. */
fun linklessBanner(config: File, type: String) {
    config.writeText("""{"banner_json": {"content": {"banners": [{"id": 7, "type": "$type", "enabled": true, "maxVersion": 100310,
        "dismissOnClick": true, "title": "New look", "positiveAction": {"label": "Got it"}}]}}}""")
    System.setProperty("remote.config", config.path)
}

/** Idles the main looper until [check] holds; fails after 5 s. */
fun waitFor(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!check()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Idles the main looper until [until] holds, for 2 s at the most. */
fun settle(until: () -> Boolean = { false }) {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idle()
        if (until()) return
        Thread.sleep(20)
    }
}

/** Runs Architecture Components' disk and main-thread tasks at once on the calling thread (null as the delegate puts them back). */
fun runArchitectureTasksAtOnce() = ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
    override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
    override fun postToMainThread(runnable: Runnable) = runnable.run()
    override fun isMainThread() = true
})

/** Runs [block] on the IO dispatcher, where the app's database may be read, and gives its result. */
fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

/** The media under [root] indexed by the MediaStore stand-in; storage allowed unless not [granted]. */
fun indexMedia(root: File, granted: Boolean = true) {
    System.setProperty(MediaStoreProvider.FOLDER_PROPERTY, root.path)
    Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
    if (granted) shadowOf(RuntimeEnvironment.getApplication())
        .grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
}

/** Starts the app with its tutorial seen, skips the device picker and gives home, on its tab [tab]. */
fun startHome(tab: Int = 0): HomeFragment {
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("isTutorialShown", true).commit()
    val activity = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
    runLooper(1500)
    activity.findViewById<View>(R.id.button_device_discovery_skip).performClick()
    runLooper(1000)
    val home = (activity.supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment as HomeFragment
    if (tab != 0) {
        activity.findViewById<ViewPager>(R.id.home_view_pager).currentItem = tab
        runLooper()
    }
    return home
}

/** [fragment] paused and resumed, as when the user comes back to it (or to its tab). */
fun pauseAndResume(fragment: Fragment) = listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED).forEach {
    fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, it).commitNow()
}

/** How many observers [data] has. */
fun observerCount(data: LiveData<*>): Int =
    (LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }.get(data) as SafeIterableMap<*, *>).size()

/** Runs the cast service for each start the app asked for, and gives the stand-in TV's media client. */
fun runCastServices(): RemoteMediaClient {
    val app = RuntimeEnvironment.getApplication()
    generateSequence { shadowOf(app).nextStartedService }.filter { it.component!!.className == ChromeCastService::class.java.name }
        .forEach { Robolectric.buildService(ChromeCastService::class.java, it).create().startCommand(0, 1) }
    runLooper()
    return CastContext.getSharedInstance(app).sessionManager.currentCastSession!!.remoteMediaClient!!
}

/** The cast service created and the stand-in TV, found through MediaRouter, selected: a Cast session starts. */
fun connectTv(): ServiceController<ChromeCastService> {
    System.setProperty("streaming.address", "127.0.0.1")
    val service = Robolectric.buildService(ChromeCastService::class.java).create()
    shadowOf(Looper.getMainLooper()).idle()
    selectTv()
    shadowOf(Looper.getMainLooper()).idle()
    return service
}

/** Selects the stand-in TV ("Living Room TV"), found through MediaRouter: a Cast session starts. */
fun selectTv() = MediaRouter.getInstance(RuntimeEnvironment.getApplication()).routes.first { it.name == "Living Room TV" }.select()

/** Puts back the stand-in Cast session and the player's shared state a test left. */
fun resetCast() {
    CastContext.reset()
    CCPlayer.instance = null
    CCPlayer.playerCallback = null
    CCPlayer.preferenceStore = null
}
