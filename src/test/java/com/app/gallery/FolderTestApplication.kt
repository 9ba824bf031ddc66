package com.app.gallery

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.actions.ItemStateViewModel
import app.analytics.*
import app.cache.provider.LabelViewModel
import app.content.ItemRepository
import app.content.resolver.MediaQueryDao
import app.content.resolver.parser.GalleryParser
import app.content.resolver.parser.GalleryParserFactory
import app.content.resolver.source.GalleryLocalDataSource
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.gallery.BaseEventFragment
import app.gallery.BasePermissionFragment
import app.gallery.mapping.GalleryQueries
import app.gallery.mapping.GalleryQueryFactory
import app.label.analytics.LabelAnalytics
import app.label.repository.*
import app.label.usecase.*
import app.labels.analytics.EventAnalytics
import app.provider2.GalleryViewModel
import com.app.base.BaseActivity
import com.app.chromecast.service.ChromeCastService
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import com.app.base.ui.viewholder.ViewHolderFactory
import com.app.core.model.Type
import com.app.firebase.InterstitialAdManager
import com.app.label.database.AppDatabase
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import gallery.cursor.BucketItemCursorMapper
import gallery.cursor.ImageCursorMapper

/** Until the app's injector exists (issue 6): fills what the folder screen reads, as the app module would. */
class FolderTestApplication : Application(), HasAndroidInjector {
    val analytics by lazy { AnalyticsManager(FirebaseAnalytics.getInstance(this), MixpanelAPI.getInstance(this, "test")) }
    val store by lazy { PreferenceStore(PreferenceManager.getDefaultSharedPreferences(this), Gson()) }
    val db by lazy { Room.inMemoryDatabaseBuilder(this, AppDatabase::class.java).allowMainThreadQueries().build() }
    private val labels by lazy { LabelRepository(db.daoLabel(), LabelDataSourceFactory(LabelPagingSource(db.daoLabel(), store))) }
    val labelItems by lazy { LabelItemRepository(db.daoLabelItem()) }
    val queries by lazy { GalleryQueryFactory(mapOf(Type.GALLERY_IMAGE to GalleryQueries.imageQuery(),
        Type.GALLERY_IMAGE_BUCKETS to GalleryQueries.imageBucketsQuery())) }
    val gallery by lazy {
        val parsers = GalleryParserFactory(mutableMapOf<Type, GalleryParser>(Type.GALLERY_IMAGE to ImageCursorMapper(),
            Type.GALLERY_IMAGE_BUCKETS to BucketItemCursorMapper(), Type.GALLERY_IMAGE_IN_BUCKET to ImageCursorMapper()))
        val config = PagedList.Config.Builder().setPageSize(40).setEnablePlaceholders(false).build()
        ItemRepository(contentResolverDao = MediaQueryDao(contentResolver,
            dataSourceFactory = GalleryLocalDataSource(contentResolver, parsers, store), mapperFactory = parsers, config = config))
    }
    private val models = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
            GalleryViewModel::class.java -> GalleryViewModel(gallery)
            ItemStateViewModel::class.java -> ItemStateViewModel()
            else -> LabelViewModel(labels, DeleteLabelsUseCase(labels, labelItems), RenameLabelUseCase(labels))
        } as T
    }

    override fun androidInjector() = AndroidInjector<Any> { (it as ChromeCastService).playEventUseCase = PlayLogger(analytics) }

    override fun onCreate() {
        super.onCreate()
        com.bumptech.glide.TestGlide.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
                if (activity is BaseActivity) {
                    activity.viewModelFactory = models
                    activity.preferenceStore = store
                    activity.devicesEventUseCase = EventAnalytics(analytics)
                }
                if (activity is BucketItemsActivity) activity.cacheManager = store
                (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) = inject(f)
                    }, true)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun inject(f: Fragment) {
        if (f is BaseEventFragment) {
            f.shareEventUseCase = AnalyticsWrapper(analytics); f.pageEventUseCase = PageLogger(analytics)
            f.deleteLabelEventUseCase = LabelAnalytics(analytics)
            f.addToLabelEventUseCase = app.labels.analytics.LabelAnalytics(analytics)
            f.addLabelEventUseCase = LabelLogger(analytics); f.universalEventUseCase = KeyTypeLogger(analytics)
            f.longPressEventUseCase = LongPressLogger(analytics); f.noDataAvailableEventUseCase = LabelCreateLogger(analytics)
            f.playEventUseCase = PlayLogger(analytics); f.localCacheManager = store
        }
        if (f is BasePermissionFragment) f.permissionEventUseCase = PermissionLogger(analytics)
        if (f is BucketItemsFragment) {
            f.viewHolderFactory = ViewHolderFactory(); f.queryFactory = queries; f.viewModelFactory = models
            f.layoutManagerFactory = LayoutManagerFactory(this)
            f.interstitialAdManager = InterstitialAdManager(PublisherInterstitialAd(this), store)
            f.addLabelUseCase = AddLabelUseCase(labels, labelItems)
        }
    }
}
