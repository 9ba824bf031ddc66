package app.di2;

import app.labels.analytics.LabelAnalytics;
import app.analytics.AnalyticsManager;

/**
 * Yields LabelAnalytics built from the AnalyticsManager that configProvider supplies.
 */
public final class NetworkClientFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> configProvider;

    public NetworkClientFactory(AppModule module, javax.inject.Provider<AnalyticsManager> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        LabelAnalytics result = module.provideLabelsAnalytics(configProvider.get());

        // A null from provideLabelsAnalytics breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
