package com.app.settings

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.mediarouter.media.MediaRouter
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.cast.session.CCPlayer
import app.core.utils.PreferenceStore
import com.app.REApplication
import com.app.chromecast.service.ChromeCastService
import com.app.core.model.Item
import com.app.core.server.MediaStreamingServer
import com.app.home.HomeActivity
import com.google.android.gms.cast.framework.CastContext
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.resetCast
import java.net.Socket
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule val folder = TemporaryFolder()
    private val app get() = RuntimeEnvironment.getApplication() as REApplication
    private val store get() = app.appComponent.provide(PreferenceStore::class.java)

    @After
    fun reset() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        resetCast()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun settings(intent: Intent = Intent(app, SettingsActivity::class.java)): PreferenceFragmentCompat =
        Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.containerActivitySettings) as PreferenceFragmentCompat

    @Test
    fun reachedFromHomeItStoresTheIntervalAndAppliesDarkMode() {
        store.saveBoolean("isTutorialShown", true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idle(1500)
        home.findViewById<android.view.View>(R.id.button_device_discovery_skip).performClick()
        idle(300)
        home.findViewById<Toolbar>(R.id.toolbar_home).menu.performIdentifierAction(R.id.menu_settings, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)

        val screen = settings(started)
        val interval = screen.findPreference<ListPreference>("castImageInterval")!!
        assertEquals(app.getString(R.string.default_image_cast_interval), interval.value)
        interval.value = "2000"
        screen.findPreference<SwitchPreferenceCompat>("keyDarkMode")!!.performClick()
        assertEquals("2000", store.getString("castImageInterval", ""))
        assertTrue(store.getBoolean("keyDarkMode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun aShorterIntervalMakesTheTvAdvanceImagesSooner() {
        settings().findPreference<ListPreference>("castImageInterval")!!.value = "2000"
        System.setProperty("streaming.address", "127.0.0.1")
        val service = Robolectric.buildService(ChromeCastService::class.java).create()
        idle()
        MediaRouter.getInstance(app).routes.first { it.name == "Living Room TV" }.select()
        idle()
        val server = MediaStreamingServer.getInstance()
        repeat(100) { if (runCatching { Socket(server.localServerIp, server.port).close() }.isFailure) Thread.sleep(50) }
        // The player reads the interval through the store home hands it.
        CCPlayer.getInstance(app, store)
        val images = listOf("a.jpg", "b.jpg").mapIndexed { i, name ->
            val file = folder.newFile(name).apply { writeBytes(ByteArray(100)) }
            Item(i + 1, name, null, name, false, "bucket", "00:30", 0, 1, null, null, file.path, null)
        }
        service.withIntent(Intent(app, ChromeCastService::class.java).setAction("com.app.action.PLAY")
            .putParcelableArrayListExtra("Item", ArrayList(images))).startCommand(0, 1)
        idle()
        val client = CastContext.getSharedInstance(app).sessionManager.currentCastSession!!.remoteMediaClient!!
        assertEquals(1, client.currentItem!!.customData.getInt("id"))
        // The default (5000) keeps an image about 4 s on the TV, 2000 about 1 s (the timer moves on with a second left).
        idle(2500)
        assertEquals(2, client.currentItem!!.customData.getInt("id"))
    }
}
