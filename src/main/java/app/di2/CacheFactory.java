package app.di2;

import app.analytics.AnalyticsManager;
import app.label.analytics.LabelTracker;

/**
 * Yields a LabelTracker built from the AnalyticsManager that cacheProvider supplies.
 */
public final class CacheFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AnalyticsManager> cacheProvider;

    public CacheFactory(AppModule module, f0.a.a<AnalyticsManager> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        LabelTracker result = module.provideLabelTracker(cacheProvider.get());

        // A null from provideLabelTracker breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
