package com.app.gallery

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.ItemStateViewModel
import app.analytics.AnalyticsManager
import app.cast.CastViewModel
import app.content.ItemRepository
import app.content.resolver.MediaQueryDao
import app.content.resolver.parser.GalleryParser
import app.content.resolver.parser.GalleryParserFactory
import app.content.resolver.source.GalleryLocalDataSource
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.gallery.mapping.GalleryQueries
import app.gallery.mapping.GalleryQueryFactory
import app.provider.FacebookDao
import app.provider.FacebookRepository
import app.provider.FeedDataSource
import app.provider2.GalleryViewModel
import com.app.base.ui.viewholder.ViewHolderFactory
import com.app.core.model.Type
import com.app.facebook.FacebookEventUseCase
import com.app.facebook.FacebookViewModelNew
import com.app.firebase.InterstitialAdManager
import com.facebook.AccessToken
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.moboapp.ct.R
import com.moboapp.ct.stubs.MediaStoreProvider
import gallery.cursor.AlbumCursorMapper
import gallery.cursor.VideoCursorMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screens.runArchitectureTasksAtOnce
import java.io.File
import javax.inject.Inject

/**
 * The Videos tab hosted in a plain activity, its @Inject fields set as the component would
 * (its casts are tested through HomeActivity, in VideosCastTest).
 */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {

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
        System.clearProperty(MediaStoreProvider.FOLDER_PROPERTY)
    }

    private fun start(): Pair<FragmentActivity, VideoFragment> {
        File(folder.root, "Movies").mkdirs()
        File(folder.root, "Movies/v.mp4").writeText("x")
        System.setProperty(MediaStoreProvider.FOLDER_PROPERTY, folder.root.path)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStoreProvider.AUTHORITY)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val store = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(app), Gson())
        store.saveBoolean("is_facebook_enabled", true)
        val parsers = GalleryParserFactory(mutableMapOf<Type, GalleryParser>(
            Type.GALLERY_VIDEO to VideoCursorMapper(), Type.GALLERY_VIDEO_BUCKET to AlbumCursorMapper()))
        val config = PagedList.Config.Builder().setPageSize(40).setEnablePlaceholders(false).build()
        val repository = ItemRepository(contentResolverDao = MediaQueryDao(app.contentResolver,
            dataSourceFactory = GalleryLocalDataSource(app.contentResolver, parsers, store),
            mapperFactory = parsers, config = config))
        val analytics = AnalyticsManager(FirebaseAnalytics.getInstance(app), MixpanelAPI.getInstance(app, "test"))
        val models = mapOf<Class<*>, () -> ViewModel>(
            GalleryViewModel::class.java to { GalleryViewModel(repository) },
            FacebookViewModelNew::class.java to { FacebookViewModelNew(FacebookRepository(FacebookDao(FeedDataSource()))) },
            ItemStateViewModel::class.java to { ItemStateViewModel() },
            CastViewModel::class.java to { CastViewModel() })
        val instances = mapOf<Class<*>, Any>(
            PreferenceStore::class.java to store,
            GalleryQueryFactory::class.java to GalleryQueryFactory(mapOf(
                Type.GALLERY_VIDEO to GalleryQueries.videoQuery(),
                Type.GALLERY_VIDEO_BUCKET to GalleryQueries.videoBucketQuery())),
            ViewHolderFactory::class.java to ViewHolderFactory(),
            LayoutManagerFactory::class.java to LayoutManagerFactory(app),
            InterstitialAdManager::class.java to InterstitialAdManager(PublisherInterstitialAd(app), store),
            FacebookEventUseCase::class.java to FacebookEventUseCase(analytics),
            ViewModelProvider.Factory::class.java to object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = models[modelClass]!!() as T
            })
        val fragment = VideoFragment()
        var type: Class<*>? = VideoFragment::class.java
        while (type != null) {
            for (field in type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }) {
                field.isAccessible = true
                field.set(fragment, instances[field.type]
                    ?: field.type.getConstructor(AnalyticsManager::class.java).newInstance(analytics))
            }
            type = type.superclass
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    private fun VideoFragment.list(): RecyclerView = requireView().findViewById(R.id.videos_recycler_view)

    @Test
    fun videosListWithDurationsAndTheFacebookTabLogsInListsAndLogsOut() {
        folder.newFile("feed.json").writeText("""{"data":[{"id":"1_1","type":"video","source":"http://127.0.0.1/v.mp4","message":"Trip"}]}""")
        System.setProperty("facebook.feed", folder.root.path + "/feed.json")
        val (_, fragment) = start()
        val list = fragment.list()
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("0:00", list.getChildAt(0).findViewById<TextView>(R.id.video_duration).text.toString())

        val view = fragment.requireView()
        view.findViewById<View>(R.id.filter_fb_video_container).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.login_button).visibility)
        view.findViewById<View>(R.id.login_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, fragment.feedAdapter!!.itemCount)
        assertEquals("http://127.0.0.1/v.mp4", fragment.feedAdapter!!.currentList!![0]!!.primaryThumbnailImagePath)

        AccessToken.setCurrentAccessToken(null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fragment.feedAdapter!!.itemCount)
    }

    @Test
    fun withoutNetworkTheFacebookTabShowsRetry() {
        val (activity, fragment) = start()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val view = fragment.requireView()
        view.findViewById<View>(R.id.filter_fb_video_container).performClick()
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.layout_no_internet_videos).visibility)
    }
}
