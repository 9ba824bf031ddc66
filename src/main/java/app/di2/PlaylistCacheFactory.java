package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.LabelCreateLogger;

/**
 * Yields a LabelCreateLogger that provideShareAnalytics builds from the AnalyticsManager.
 */
public final class PlaylistCacheFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AnalyticsManager> analyticsProvider;

    public PlaylistCacheFactory(AppModule module, f0.a.a<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        LabelCreateLogger result = module.provideShareAnalytics(analyticsProvider.get());

        // A null from provideShareAnalytics breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
