package app.di2;

import app.analytics.AnalyticsManager;
import app.label.analytics.LabelAnalytics;

/**
 * Yields a LabelAnalytics built from the AnalyticsManager that cacheProvider supplies.
 */
public final class CacheFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> cacheProvider;

    public CacheFactory(AppModule module, javax.inject.Provider<AnalyticsManager> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        LabelAnalytics result = module.provideLabelTracker(cacheProvider.get());

        // A null from provideLabelTracker breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
