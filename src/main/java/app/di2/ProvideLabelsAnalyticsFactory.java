package app.di2;

import app.labels.analytics.LabelAnalytics;
import app.analytics.AnalyticsManager;

/**
 * Yields LabelAnalytics built from the AnalyticsManager that analyticsProvider supplies.
 */
public final class ProvideLabelsAnalyticsFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;

    public ProvideLabelsAnalyticsFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LabelAnalytics result = module.provideLabelsAnalytics(analyticsProvider.get());

        // A null from provideLabelsAnalytics breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
