package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.PageLogger;

/**
 * Yields a PageLogger that provideSearchTracker builds from the AnalyticsManager.
 */
public final class AlbumStoreFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AnalyticsManager> analyticsProvider;

    public AlbumStoreFactory(AppModule module, f0.a.a<AnalyticsManager> analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        PageLogger result = module.provideSearchTracker(analyticsProvider.get());

        // A null from provideSearchTracker breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
