/*
 * Drives a cast-enabled screen under Robolectric through a device scan, picking a device,
 * connecting to it, and using the mini player to reach the queue screen. CastScreen fills the
 * fields BaseActivity uses before calling super.onCreate. It then lays out the mini player, hands
 * it to the cast controller and registers itself as the CCPlayer singleton's listener. The test
 * idles the main looper after each asynchronous step so that posted work has run before the
 * asserts. The After hook clears the cast state and the adapter's static selected device, so no
 * later test starts out connected.
 */
package com.app.base

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsManager
import app.cast.session.CCPlayer
import app.castdialog.DeviceBottomSheetAdapter
import app.core.utils.PreferenceStore
import app.labels.analytics.EventAnalytics
import app.player.state.DeviceListViewModel
import com.app.queue.QueueActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import screens.resetCast

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {

    /** A screen as the app's activities are: the mini player in its layout, fields injected. */
    class CastScreen : BaseActivity() {
        /**
         * The theme and the injected fields are set before super.onCreate runs, so the base class
         * already has them during its own creation.
         */
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
            viewModelFactory = ViewModelProvider.NewInstanceFactory()
            preferenceStore = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(this), Gson())
            devicesEventUseCase = EventAnalytics(AnalyticsManager(FirebaseAnalytics.getInstance(this), MixpanelAPI.getInstance(this, "test")))
            super.onCreate(savedInstanceState)
            setContentView(R.layout.layout_cast_mini_player)
            // This has to come after setContentView, because miniPlayer() reads the view that
            // setContentView inflated.
            initCastController(miniPlayer())
            CCPlayer.getInstance(this, preferenceStore).setCCPlayerListener(this)
        }

        /**
         * Returns the inflated layout's root, which setContentView placed at index 0 of the
         * android.R.id.content frame.
         */
        fun miniPlayer(): View = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    }

    @After
    fun reset() {
        resetCast()
        // selectedDevice is static on the adapter, so it outlives the activity and would carry
        // this test's pick into the next test.
        DeviceBottomSheetAdapter.selectedDevice = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun scanPickConnectAndOpenTheQueue() {
        val activity = Robolectric.buildActivity(CastScreen::class.java).setup().get()
        activity.prepareDeviceScan()
        idle()
        // The view model comes from the activity's own store and factory, so this is the same
        // instance that prepareDeviceScan filled.
        val devices = ViewModelProviders.of(activity, activity.viewModelFactory).get(DeviceListViewModel::class.java).devices
        assertEquals(listOf("Living Room TV"), devices.map { it.name })

        // the picker lists the device; its connect button casts to it
        activity.showCastDevices(devices, "test")
        val sheet = ShadowDialog.getLatestDialog()
        val list = sheet.findViewById<RecyclerView>(R.id.recycler_view_chromecast_devices)
        // The list has no window, so measuring it and laying it out at 1000x1000 by hand is what
        // makes it create the row that getChildAt(0) returns.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertEquals("Living Room TV", list.getChildAt(0).findViewById<TextView>(R.id.device_name).text)
        list.getChildAt(0).findViewById<View>(R.id.device_connect_button).performClick()
        idle()
        assertTrue(CCPlayer.getInstance(activity).isConnected())

        // the mini player opens the queue screen
        activity.setMiniPlayerVisible(true)
        activity.miniPlayer().performClick()
        // nextStartedActivity takes the intents the shadow recorded; the mini player's click is
        // expected to have started QueueActivity.
        assertEquals(QueueActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
