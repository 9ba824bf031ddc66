/*
 * Supplies a LabelCreateLogger by passing the AnalyticsManager from analyticsProvider to
 * module.provideShareAnalytics and returning the non-null result.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.LabelCreateLogger;

public final class ProvideLabelCreateLoggerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AnalyticsManager> analyticsProvider;

    public ProvideLabelCreateLoggerFactory(AppModule module, javax.inject.Provider<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LabelCreateLogger result = module.provideShareAnalytics(analyticsProvider.get());

        // A null logger throws NullPointerException with this message instead of being returned.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
