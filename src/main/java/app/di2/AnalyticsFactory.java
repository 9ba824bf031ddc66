/*
 * Builds an AnalyticsManager on each get() call by pulling one value from each of the two
 * providers, handing both to module.provideAnalyticsManager, and refusing a null result before
 * returning it.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Yields an AnalyticsManager from FirebaseAnalytics and the com.mixpanel.android.mpmetrics.MixpanelAPI value mixpanelProvider
 * supplies.
 */
public final class AnalyticsFactory implements dagger.internal.Factory {
    /**
     * Object whose provideAnalyticsManager does the construction; get() calls it anew each time.
     */
    public final AppModule module;

    public final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    public final javax.inject.Provider<com.mixpanel.android.mpmetrics.MixpanelAPI> mixpanelProvider;

    public AnalyticsFactory(AppModule module, javax.inject.Provider<FirebaseAnalytics> analyticsProvider,
            javax.inject.Provider<com.mixpanel.android.mpmetrics.MixpanelAPI> mixpanelProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.mixpanelProvider = mixpanelProvider;
    }

    @Override
    public Object get() {
        // Left-to-right evaluation: the FirebaseAnalytics instance is obtained before
        // mixpanelProvider's value.
        AnalyticsManager result = module.provideAnalyticsManager(analyticsProvider.get(), mixpanelProvider.get());

        // Throws NullPointerException with this message when the module returns null, so callers
        // never receive a null manager.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
