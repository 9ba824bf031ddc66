package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.LongPressLogger;

/**
 * Yields a LongPressLogger that provideScreenAnalytics builds from the AnalyticsManager.
 */
public final class AlbumCacheFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AnalyticsManager> analyticsProvider;

    public AlbumCacheFactory(AppModule module, f0.a.a<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LongPressLogger result = module.provideScreenAnalytics(analyticsProvider.get());

        // A null from provideScreenAnalytics breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
