/*
 * Drives PermissionFragment's storage-permission flow on a Robolectric activity through five
 * steps. These are a check while not granted, a request, a denial that may be asked again, a
 * denial for good that sends the user to app settings, and a grant seen on the next check.
 * StorageFragment records every onResult call, so each step is checked against the last (granted,
 * denied mode) pair. Robolectric's shadows supply the system's answers and record requests and
 * started activities.
 */
package app.gallery

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.analytics.AnalyticsManager
import app.analytics.PermissionLogger
import app.core.utils.PreferenceStore
import com.app.base.ui.PermissionFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PermissionFlowTest {

    /**
     * Keeps every onResult call in order as a (hasPermission, permissionDeniedMode) pair; the test
     * reads only the last one.
     */
    class StorageFragment : PermissionFragment() {
        val results = mutableListOf<Pair<Boolean, Int>>()
        override fun onResult(requestCode: Int, permissions: Array<String>, hasPermission: Boolean, permissionDeniedMode: Int) {
            results.add(hasPermission to permissionDeniedMode)
        }
    }

    private val write = Manifest.permission.WRITE_EXTERNAL_STORAGE

    @Test
    fun asksReasksThenSendsToAppSettings() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = StorageFragment()
        // The store and the logger are set by hand before the fragment is attached, because no
        // injection runs here.
        fragment.localCacheManager = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(activity), Gson())
        fragment.permissionEventUseCase = PermissionLogger(AnalyticsManager(
            FirebaseAnalytics.getInstance(activity), MixpanelAPI.getInstance(activity, "test")))
        // commitNow attaches the fragment at once, so every call below runs on an added fragment.
        activity.supportFragmentManager.beginTransaction().add(fragment, "storage").commitNow()
        val shadowActivity = shadowOf(activity)
        // One denied result for the one permission requested.
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED)

        // the screen checks on resume: not granted, and the panel's button may now ask
        fragment.checkPermission(write)
        // The first check reports mode 0. handlePermissionStatus with request code 25 then issues
        // a system request for exactly this permission.
        assertEquals(false to 0, fragment.results.last())
        fragment.handlePermissionStatus(write, 25)
        assertEquals(write, shadowActivity.lastRequestedPermission.requestedPermissions.single())

        // denied, but Android would let the app ask again: the button asks again
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(write, true)
        // With the rationale flag set, the denial reports mode 3, and the next
        // handlePermissionStatus issues a new request object, not the first one again.
        fragment.onRequestPermissionsResult(25, arrayOf(write), denied)
        assertEquals(false to 3, fragment.results.last())
        val firstRequest = shadowActivity.lastRequestedPermission
        fragment.handlePermissionStatus(write, 25)
        assertNotSame(firstRequest, shadowActivity.lastRequestedPermission)

        // denied for good: the button opens the app's settings page
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(write, false)
        // With the rationale flag cleared, the same denial reports mode 4.
        fragment.onRequestPermissionsResult(25, arrayOf(write), denied)
        assertEquals(false to 4, fragment.results.last())
        // Empties the queue of started activities, so the next one read is whatever
        // handlePermissionStatus starts.
        while (shadowActivity.nextStartedActivity != null) { } // the system's permission dialogs
        fragment.handlePermissionStatus(write, 25)
        // The settings intent names this app through a package: URI.
        val settings = shadowActivity.nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:${activity.packageName}", settings.dataString)

        // granted from the settings page: the next check reports it
        shadowOf(activity.application).grantPermissions(write)
        // After the grant, the check reports granted with mode 1.
        fragment.checkPermission(write)
        assertEquals(true to 1, fragment.results.last())
    }
}
