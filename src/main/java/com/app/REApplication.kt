package com.app

import android.app.Application
import app.di2.DaggerAppComponent
import com.app.di.AppInjector
import com.google.firebase.FirebaseApp
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The application: builds the component and injects the activities, services and Injectable
 * fragments as they are created.
 */
class REApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var appComponent: DaggerAppComponent

    override fun onCreate() {
        super.onCreate()
        // The default Firebase app (from the google_app_id resources) must exist before the
        // component hands out FirebaseAnalytics or FirebaseRemoteConfig.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }
        appComponent = DaggerAppComponent.builder().application(this).build()
        appComponent.inject(this)
        AppInjector.init(this)
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector
}
