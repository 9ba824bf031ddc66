/*
 * Checks that when no interstitial ad fills, the action a screen runs after showAd still happens.
 * The ad gets the app's unit id, is wrapped in InterstitialAdManager with a PreferenceStore, and
 * is given an InterstitialAdListener over that manager. It is then loaded and the looper is idled.
 * showAd is called ahead of startActivity, as an item click would do, and the asserts expect the
 * ad unloaded and the detail page as the only started activity.
 */
package com.app.firebase

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import app.core.utils.PreferenceStore
import com.google.android.gms.ads.doubleclick.PublisherAdRequest
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.gson.Gson
import com.moboapp.ct.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialFlowTest {

    @Test
    fun withNoAdTheActionBehindTheInterstitialStillRuns() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // built and loaded as AppModule and the discovery screen do; here no ad ever fills
        val ad = PublisherInterstitialAd(activity.applicationContext)
        ad.adUnitId = activity.getString(R.string.admob_interstitial_ad_id)
        val manager = InterstitialAdManager(ad, PreferenceStore(PreferenceManager.getDefaultSharedPreferences(activity), Gson()))
        manager.interstitialAd.adListener = InterstitialAdListener(manager)
        manager.interstitialAd.loadAd(PublisherAdRequest.Builder().build())
        shadowOf(Looper.getMainLooper()).idle()

        // a screen's item click: the interstitial, then the next screen
        manager.showAd()
        // The class name is given as a string, so only the intent is recorded and no detail screen
        // is built.
        activity.startActivity(Intent(Intent.ACTION_VIEW).setClassName(activity, "com.app.detail.DetailPageActivity"))

        assertFalse(manager.interstitialAd.isLoaded)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.app.detail.DetailPageActivity", started.component!!.className)
        // A second null pop shows that nothing else was started.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
