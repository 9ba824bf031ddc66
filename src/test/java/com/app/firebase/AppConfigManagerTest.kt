/*
 * Runs AppConfigManager's fetch of "banner_json" the way HomeActivity does and checks what reaches
 * BannerViewModel. FirebaseRemoteConfig.SETTING points at a JSON file in one test and stays unset
 * in the other, and the After hook clears it. fetchBanners idles the main looper so the listener
 * has run before it returns the raw answer.
 */
package com.app.firebase

import android.os.Looper
import com.app.banner.BannerViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppConfigManagerTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clearSetting() {
        // Clearing the setting keeps one test's config file out of the next test's fetch.
        System.clearProperty(FirebaseRemoteConfig.SETTING)
    }

    /** HomeActivity's path: fetch "banner_json", hand a non-empty answer to the banner view model. */
    private fun fetchBanners(viewModel: BannerViewModel): String? {
        var answer: String? = null
        AppConfigManager(FirebaseRemoteConfig.getInstance()).fetchConfig("banner_json",
            object : AppConfigManager.AppConfigResponseListener {
                override fun onResponse(requestTag: String, jsonObject: JSONObject, json: String?) {
                    answer = json
                    // Null and empty answers are never parsed, which is why no banner is published
                    // when there is no config.
                    if (json != null && json.isNotEmpty()) viewModel.parseJson(json)
                }
            })
        shadowOf(Looper.getMainLooper()).idle()
        return answer
    }

    @Test
    fun bannerFromConfigFileReachesTheBannerViewModel() {
        val file = folder.newFile("config.json")
        // One banner with both actions; only the positive action has a deep link.
        file.writeText("""{"banner_json": {"content": {"banners": [
            {"id": 7, "type": "image", "enabled": true, "maxVersion": 100310, "dismissible": true,
             "title": "Dark theme", "positiveAction": {"label": "Try", "deepLink": "app://ct/theme/dark"},
             "negativeAction": {"label": "Later"}}]}}}""")
        System.setProperty(FirebaseRemoteConfig.SETTING, file.path)
        val viewModel = BannerViewModel()

        fetchBanners(viewModel)

        // single() also checks that exactly one banner was parsed.
        val banner = viewModel.castLiveData.value!!.content.banners.single()
        assertEquals(7, banner.id)
        assertEquals("image", banner.type)
        assertTrue(banner.enabled && banner.dismissible)
        assertEquals("app://ct/theme/dark", banner.positiveAction!!.deepLink)
        assertEquals("Later", banner.negativeAction!!.label)
    }

    @Test
    fun withoutConfigTheAnswerIsEmptyAndNoBannerIsPublished() {
        val viewModel = BannerViewModel()

        // Without config the answer is an empty string rather than null, and the view model stays
        // unset.
        assertEquals("", fetchBanners(viewModel))
        assertNull(viewModel.castLiveData.value)
    }
}
