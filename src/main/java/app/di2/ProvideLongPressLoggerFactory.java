/*
 * Supplies a LongPressLogger: get() passes the AnalyticsManager from analyticsProvider to
 * module.provideScreenAnalytics and returns its result once it is checked as non-null.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.LongPressLogger;

public final class ProvideLongPressLoggerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;

    public ProvideLongPressLoggerFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LongPressLogger result = module.provideScreenAnalytics(analyticsProvider.get());

        // On a null logger this throws NullPointerException, so nothing null reaches the caller.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
