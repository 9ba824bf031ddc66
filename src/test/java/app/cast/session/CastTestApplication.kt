package app.cast.session

import android.app.Application
import app.analytics.AnalyticsManager
import app.analytics.PlayLogger
import com.app.chromecast.service.ChromeCastService
import com.google.firebase.analytics.FirebaseAnalytics
import com.mixpanel.android.mpmetrics.MixpanelAPI
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/** Until the app's injector exists: injects ChromeCastService's play logger as the app module would. */
class CastTestApplication : Application(), HasAndroidInjector {
    override fun androidInjector() = AndroidInjector<Any> {
        (it as ChromeCastService).playEventUseCase =
            PlayLogger(AnalyticsManager(FirebaseAnalytics.getInstance(this), MixpanelAPI.getInstance(this, "test")))
    }
}
