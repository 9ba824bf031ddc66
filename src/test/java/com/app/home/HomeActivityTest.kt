/*
 * Launches HomeActivity with a MAIN intent and checks which screen the navigation host shows: the
 * tutorial, device discovery or home. The result depends on the isTutorialShown preference and on
 * whether a device was connected just before the app left the screen. Other tests deliver VIEW
 * intents built from the banner deep-link paths through newIntent, or point remote.config at a
 * file with app_control_Json to raise the update dialog. reset() restores the default night mode,
 * the selected device, the property and the cast state, because all of these outlive a single
 * activity.
 */
package com.app.home

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.devicediscovery.adapter.DeviceDiscoveryAdapter
import app.label.dao.LabelDao
import com.app.REApplication
import com.app.devicediscovery.DeviceDiscoveryFragment
import com.app.tutorial.TutorialFragment
import com.google.android.material.textfield.TextInputEditText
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import screens.io
import screens.resetCast
import screens.runLooper
import screens.waitFor
import java.io.File

/** The start, from the launcher activity with the real application. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Getters, so both read the current test's application and its default preferences.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun reset() {
        System.clearProperty("remote.config")
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        // selectedDevice is static on the adapter, so a connect in one test would otherwise still
        // be selected in the next.
        DeviceDiscoveryAdapter.selectedDevice = null
        resetCast()
    }

    /**
     * setup() takes the activity through create, start and resume; callers that need later
     * lifecycle steps keep the controller.
     */
    private fun start(): ActivityController<HomeActivity> =
        Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

    /**
     * The visible screen is the nav host's primary navigation fragment; the !! fails if none has
     * been set yet.
     */
    private fun HomeActivity.shown(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun HomeActivity.click(id: Int) {
        findViewById<View>(id).performClick()
        // The looper then runs for 300 ms, so the click's navigation has happened before the next
        // check.
        runLooper(300)
    }

    @Test
    fun firstStartGoesThroughTheTutorialAndDeviceDiscoveryToHome() {
        val activity = start().get()
        // 1500 ms of looper time lets the start finish its navigation to the first screen.
        runLooper(1500)
        assertTrue(activity.shown() is TutorialFragment)
        // Next, back and next again, then finish: paging back and forth still ends in device
        // discovery and stores isTutorialShown.
        activity.click(R.id.button_intro_Next)
        activity.click(R.id.button_intro_previous)
        activity.click(R.id.button_intro_Next)
        activity.click(R.id.button_intro_finish)
        assertTrue(activity.shown() is DeviceDiscoveryFragment)
        assertTrue(prefs.getBoolean("isTutorialShown", false))
        // 2500 ms lets discovery list devices; exactly one is expected.
        runLooper(2500)
        val devices = activity.findViewById<RecyclerView>(R.id.devices_recycler_view)
        assertEquals(1, devices.adapter!!.itemCount)
        activity.click(R.id.button_device_discovery_skip)
        assertTrue(activity.shown() is HomeFragment)
    }

    @Test
    fun aReturningUserSkipsTheTutorialAndBackAtHomeLeavesTheApp() {
        // commit() writes synchronously, so the flag is stored before the activity starts.
        prefs.edit().putBoolean("isTutorialShown", true).commit()
        val activity = start().get()
        runLooper(1500)
        assertTrue(activity.shown() is DeviceDiscoveryFragment)
        activity.click(R.id.button_device_discovery_skip)
        assertTrue(activity.shown() is HomeFragment)
        // Back on the home screen finishes the activity rather than going back to discovery.
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aConnectJustBeforeLeavingTheAppGoesHomeOnReturn() {
        prefs.edit().putBoolean("isTutorialShown", true).commit()
        val controller = start()
        val activity = controller.get()
        runLooper(2500)
        val devices = activity.findViewById<RecyclerView>(R.id.devices_recycler_view)
        // A layout is needed before the first row's view holder exists.
        devices.measure(0, 0); devices.layout(0, 0, 480, 800)
        devices.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.device_connect_button).performClick()
        // The connect is followed at once by pause, saved state and stop, with the looper run
        // while the activity is stopped; after restart and resume, home must be shown.
        controller.pause().saveInstanceState(Bundle()).stop()
        runLooper(2500)
        controller.restart().start().resume()
        runLooper(2500)
        assertTrue(activity.shown() is HomeFragment)
    }

    @Test
    fun theDarkThemeBannerLinkTurnsOnNightMode() {
        val controller = start()
        // newIntent delivers the VIEW intent to the running activity; only the path comes from the
        // app's string resource, with an invalid host in front of it.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid" + app.getString(R.string.banner_deep_link_path_dark_theme))))
        // The dark-theme link both switches night mode to yes and stores keyDarkMode as true.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(prefs.getBoolean("keyDarkMode", false))
    }

    @Test
    fun theCreateLabelBannerLinkSavesTheNamedLabel() {
        val controller = start()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://example.invalid" + app.getString(R.string.banner_action_create_label))))
        // The link opens the create_label dialog; the looper has to run before the fragment and
        // its dialog exist.
        runLooper(300)
        val dialog = (controller.get().supportFragmentManager.findFragmentByTag("create_label") as DialogFragment).dialog!!
        dialog.findViewById<TextInputEditText>(R.id.playlist).setText("Holiday")
        dialog.findViewById<View>(R.id.create_action).performClick()
        // The label is saved off the main thread, so the test waits until the DAO finds it by
        // name.
        waitFor { io { (app as REApplication).appComponent.provide(LabelDao::class.java).getLabelByName("Holiday") } != null }
    }

    /**
     * Writes an app_control_Json config with the given forceUpgrade flag and marks the tutorial
     * and the first-time dialog as done, so after start the latest dialog is the update dialog.
     */
    private fun updateDialog(force: Boolean): Pair<HomeActivity, AlertDialog> {
        val config = File.createTempFile("config", ".json").apply {
            writeText("""{"app_control_Json": {"version": 100400, "title": "Update", "forceUpgrade": $force, "actionUrl": "market://details?id=com.moboapp.ct"}}""")
        }
        System.setProperty("remote.config", config.path)
        prefs.edit().putBoolean("isTutorialShown", true).putBoolean("isFirstTimeDialog", false).commit()
        val activity = start().get()
        runLooper(1500)
        // The cast fails if the latest dialog isn't an AlertDialog.
        return activity to ShadowDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun theUpdateDialogOpensTheStoreOrCloses() {
        val (activity, dialog) = updateDialog(force = false)
        // Without forcing, the positive button opens the store link from the config and the
        // activity finishes.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runLooper(100)
        assertEquals(Uri.parse("market://details?id=com.moboapp.ct"), shadowOf(activity).nextStartedActivity.data)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aForcedUpdateFinishesTheAppOnCancel() {
        val (forced, forcedDialog) = updateDialog(force = true)
        // With forceUpgrade true, the negative button still finishes the activity.
        forcedDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runLooper(100)
        assertTrue(forced.isFinishing)
    }
}
