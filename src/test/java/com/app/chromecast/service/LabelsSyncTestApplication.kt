package com.app.chromecast.service

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.analytics.AnalyticsManager
import app.analytics.KeyTypeLogger
import app.core.utils.PreferenceStore
import app.label.repository.LabelDataSourceFactory
import app.label.repository.LabelItemRepository
import app.label.repository.LabelPagingSource
import app.label.repository.LabelRepository
import app.label.usecase.AddLabelUseCase
import com.app.label.database.AppDatabase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Until the app's component lands on main: injects LabelsSyncService as the app module would. */
class LabelsSyncTestApplication : Application(), HasAndroidInjector {
    val database by lazy { Room.databaseBuilder(this, AppDatabase::class.java, "AppDb").allowMainThreadQueries().build() }

    override fun androidInjector() = AndroidInjector<Any> {
        val labelDao = database.daoLabel()
        val prefs = PreferenceStore(PreferenceManager.getDefaultSharedPreferences(this), Gson())
        (it as LabelsSyncService).addLabelUseCase = AddLabelUseCase(
            LabelRepository(labelDao, LabelDataSourceFactory(LabelPagingSource(labelDao, prefs))),
            LabelItemRepository(database.daoLabelItem()))
        it.universalEventUseCase =
            KeyTypeLogger(AnalyticsManager(FirebaseAnalytics.getInstance(this), MixpanelAPI.getInstance(this, "test")))
    }
}
