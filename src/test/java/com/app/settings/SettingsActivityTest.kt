package com.app.settings

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import app.core.utils.PreferenceStore
import com.app.REApplication
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.resetCast
import screens.startHome

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * The cast fails unless the running application is REApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as REApplication
    /**
     * Read through the application's component on every access.
     */
    private val store get() = app.appComponent.provide(PreferenceStore::class.java)

    @After
    fun reset() {
        // The default night mode is static for the whole process, so it is set back after each
        // test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        resetCast()
    }

    /**
     * The settings fragment must sit in containerActivitySettings and be a
     * PreferenceFragmentCompat, or the cast fails.
     */
    private fun settings(intent: Intent = Intent(app, SettingsActivity::class.java)): PreferenceFragmentCompat =
        Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            .supportFragmentManager.findFragmentById(R.id.containerActivitySettings) as PreferenceFragmentCompat

    @Test
    fun reachedFromHomeItStoresTheIntervalAndAppliesDarkMode() {
        // Settings is reached the way a user reaches it: through the home toolbar's menu item,
        // whose recorded intent builds the screen.
        val home = startHome().requireActivity()
        home.findViewById<Toolbar>(R.id.toolbar_home).menu.performIdentifierAction(R.id.menu_settings, 0)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, started.component!!.className)

        val screen = settings(started)
        val interval = screen.findPreference<ListPreference>("castImageInterval")!!
        assertEquals(app.getString(R.string.default_image_cast_interval), interval.value)
        // Setting the value in code saves it to the store the assertions read.
        interval.value = "2000"
        // A click toggles the switch through its normal path; the night mode assertion shows dark
        // mode is applied as well as stored.
        screen.findPreference<SwitchPreferenceCompat>("keyDarkMode")!!.performClick()
        assertEquals("2000", store.getString("castImageInterval", ""))
        assertTrue(store.getBoolean("keyDarkMode"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
