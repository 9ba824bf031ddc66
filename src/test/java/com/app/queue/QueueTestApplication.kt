package com.app.queue

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
import app.analytics.AnalyticsManager
import app.analytics.KeyTypeLogger
import app.analytics.PageLogger
import app.analytics.PermissionLogger
import app.analytics.PlayLogger
import app.core.utils.LayoutManagerFactory
import app.core.utils.PreferenceStore
import app.gallery.BaseEventFragment
import app.gallery.BasePermissionFragment
import app.player.display.QueueDetailPageFragment
import com.app.chromecast.service.ChromeCastService
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Until the app's injector exists: fills what the cast service and the queue screens read, as the app module would. */
class QueueTestApplication : Application(), HasAndroidInjector {
    private val analytics by lazy { AnalyticsManager(FirebaseAnalytics.getInstance(this), MixpanelAPI.getInstance(this, "test")) }

    override fun androidInjector() = AndroidInjector<Any> { (it as ChromeCastService).playEventUseCase = PlayLogger(analytics) }

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                (activity as FragmentActivity).supportFragmentManager.registerFragmentLifecycleCallbacks(
                    object : FragmentManager.FragmentLifecycleCallbacks() {
                        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                            if (f is BaseEventFragment) {
                                f.universalEventUseCase = KeyTypeLogger(analytics)
                                f.pageEventUseCase = PageLogger(analytics)
                                f.localCacheManager = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(context), Gson())
                            }
                            if (f is BasePermissionFragment) f.permissionEventUseCase = PermissionLogger(analytics)
                            if (f is QueueDetailPageFragment) f.layoutManagerFactory = LayoutManagerFactory(context)
                        }
                    }, true)
            }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
