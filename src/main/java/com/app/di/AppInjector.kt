package com.app.di

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.app.REApplication

/**
 * Injects each activity the component knows as it is created, and each Injectable fragment as it
 * attaches, through the injector its activity contributes for it.
 */
object AppInjector {

    fun init(application: REApplication) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                handleActivity(application, activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun handleActivity(application: REApplication, activity: Activity) {
        // Library activities (ads, cast controls) have no injector: maybeInject passes them by.
        application.dispatchingAndroidInjector.maybeInject(activity)
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
                        if (f is Injectable) {
                            val injector = application.appComponent.fragmentInjector(activity.javaClass.name)
                            if (injector == null || !injector.maybeInject(f)) {
                                // A host the component does not know: the fragment's members still
                                // come from the graph.
                                application.appComponent.injectMembers(f)
                            }
                        }
                    }
                }, true
            )
        }
    }
}
