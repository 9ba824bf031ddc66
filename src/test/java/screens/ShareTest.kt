/*
 * Tests ShareHelper.shareItems against the intents Robolectric records, with no chooser actually
 * shown. Local files go out as ACTION_SEND_MULTIPLE, wrapped in an outer intent, with content uris
 * under the app's provider authority. Once a source-4 item with a web link is in the list, the
 * share becomes a single ACTION_SEND with text.
 */
package screens

import android.content.Intent
import android.net.Uri
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsWrapper
import app.share.ShareHelper
import com.app.core.model.Item
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShareTest {

    /**
     * The path is given twice, and the source varies: 1 is used for local files and 4 for the
     * link.
     */
    private fun item(id: Int, source: Int, path: String) =
        Item(id, "item$id", null, null, false, null, null, 0, source, null, null, path, null, path)

    @Test
    fun localItemsGoAsContentUrisAndFacebookItemsAsLinks() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val analytics = AnalyticsWrapper(AnalyticsManager(FirebaseAnalytics.getInstance(activity),
            MixpanelAPI.getInstance(activity, "test")))
        // The file is written under filesDir so the helper can turn it into a content uri.
        val file = File(activity.filesDir, "a.jpg").apply { writeText("x") }

        ShareHelper().shareItems(activity, listOf(item(1, 1, file.path)), analytics, mapOf("page" to "test"))
        val files = shadowOf(activity).nextStartedActivityForResult
        // The share is started for result with request code 4321.
        assertEquals(4321, files.requestCode)
        // The started intent wraps the real share intent under EXTRA_INTENT.
        val filesShare = files.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, filesShare.action)
        // single() requires exactly one stream uri for the one file.
        val uri = filesShare.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content://com.moboapp.ct.provider", "${uri.scheme}://${uri.authority}")

        val link = "https://www.facebook.com/video/7"
        // Adding the source-4 item switches the whole share to text, and only the link is checked
        // in it.
        ShareHelper().shareItems(activity, listOf(item(1, 1, file.path), item(7, 4, link)), analytics, mapOf())
        val linksShare = shadowOf(activity).nextStartedActivityForResult.intent
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, linksShare.action)
        assertTrue(linksShare.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))
    }
}
