/*
 * Each get call asks analyticsProvider for an AnalyticsManager, hands it to
 * AppModule.provideLabelTracker, and returns the result, which must not be null.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.label.analytics.LabelAnalytics;

/**
 * Yields a LabelAnalytics built from the AnalyticsManager that analyticsProvider supplies.
 */
public final class ProvideLabelTrackerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;

    public ProvideLabelTrackerFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LabelAnalytics result = module.provideLabelTracker(analyticsProvider.get());

        // A null result throws NullPointerException carrying this message.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
