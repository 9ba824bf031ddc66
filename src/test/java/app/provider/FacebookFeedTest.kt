/*
 * Loads the Facebook feed through FacebookFeedViewModel, FacebookRepository, FacebookDao and
 * FeedDataSource, with Graph answers read from a JSON file named by the facebook.feed system
 * property. It checks which posts become items and how a second page is reached. Architecture
 * tasks run at once in each test, and reset clears the delegate, the current access token and the
 * property, so no state carries over.
 */
package app.provider

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.PagedList
import com.app.core.model.Item
import com.app.core.model.Type
import com.app.facebook.FacebookFeedViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.runArchitectureTasksAtOnce

/** The Facebook feed: login and the feed's pages from Graph. */
@RunWith(RobolectricTestRunner::class)
class FacebookFeedTest {

    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun direct() {
        runArchitectureTasksAtOnce()
    }

    @After
    fun reset() {
        ArchTaskExecutor.getInstance().setDelegate(null)
        AccessToken.setCurrentAccessToken(null)
        System.clearProperty("facebook.feed")
    }

    /**
     * Observes the paged list for the given token, then loads around the last index so that a next
     * page, if there is one, is fetched. list!! expects observeForever to have delivered a value
     * already.
     */
    private fun feed(token: AccessToken?): List<Item> {
        val model = FacebookFeedViewModel(FacebookRepository(FacebookDao(FeedDataSource())))
        var list: PagedList<Item>? = null
        model.load("/me/feed", token).observeForever { list = it }
        // An empty first page skips loadAround, which would otherwise be asked for index -1.
        if (list!!.isNotEmpty()) list!!.loadAround(list!!.size - 1)
        return list!!.toList()
    }

    @Test
    fun loginListsTheFeedsPhotosAndVideosPageByPage() {
        // Page one holds a video, a status post and a photo, with an after cursor c2. The pages
        // map answers c2 with one more video.
        folder.newFile("feed.json").writeText(
            """{"data":[{"id":"1_1","type":"video","source":"http://127.0.0.1/v.mp4","full_picture":"http://127.0.0.1/v.jpg","message":"Trip"},
                {"id":"1_2","type":"status","message":"Hello"},
                {"id":"1_3","type":"photo","full_picture":"http://127.0.0.1/p.jpg"}],
              "paging":{"cursors":{"after":"c2"}},
              "pages":{"c2":{"data":[{"id":"1_4","type":"video","source":"http://127.0.0.1/w.mp4"}]}}}"""
        )
        System.setProperty("facebook.feed", folder.root.path + "/feed.json")
        var loggedIn: AccessToken? = null
        // The callback is registered after the login call, and loggedIn is read only after the
        // main looper is idled, which is when the login result arrives.
        LoginManager.getInstance().logInWithReadPermissions(null, listOf("user_videos"))
        LoginManager.getInstance().registerCallback(CallbackManager.Factory.create(), object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) { loggedIn = result.accessToken }
            override fun onCancel() {}
            override fun onError(error: FacebookException) {}
        })
        shadowOf(Looper.getMainLooper()).idle()

        val items = feed(loggedIn!!)

        // The status post 1_2 is dropped, and 1_4 comes from the second page.
        assertEquals(listOf("1_1", "1_3", "1_4"), items.map { it.sourceId })
        val video = items[0]
        assertEquals(Type.GALLERY_VIDEO.ordinal, video.type)
        // Feed items carry source 4.
        assertEquals(4, video.source)
        // A Facebook video casts from its own URL (CastUtil reads the primary thumbnail path).
        assertEquals("http://127.0.0.1/v.mp4", video.primaryThumbnailImagePath)
        assertEquals(Type.GALLERY_IMAGE.ordinal, items[1].type)
    }

    @Test
    fun withoutATokenGraphRefusesAndTheFeedIsEmpty() {
        // With no token, Graph gives nothing and the list is empty rather than failing.
        assertTrue(feed(null).isEmpty())
    }
}
