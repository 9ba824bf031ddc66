/*
 * Supplies a PageLogger by calling module.provideSearchTracker with the AnalyticsManager taken
 * from analyticsProvider, then returning the result only if it is non-null.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.PageLogger;

public final class ProvidePageLoggerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;

    public ProvidePageLoggerFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        PageLogger result = module.provideSearchTracker(analyticsProvider.get());

        // Throws NullPointerException carrying this message on a null logger.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
