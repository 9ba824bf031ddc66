package app.di2;

import app.labels.analytics.LabelAnalytics;
import app.analytics.AnalyticsManager;

/**
 * Yields LabelAnalytics built from the AnalyticsManager that configProvider supplies.
 */
public final class NetworkClientFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AnalyticsManager> configProvider;

    public NetworkClientFactory(AppModule module, f0.a.a<AnalyticsManager> configProvider) {
        this.module = module;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        LabelAnalytics result = module.provideLabelAnalytics(configProvider.get());

        // A null from provideLabelAnalytics breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
