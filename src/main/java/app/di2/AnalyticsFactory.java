package app.di2;

import app.analytics.AnalyticsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Yields an AnalyticsManager from FirebaseAnalytics and the d.h.a.f.q value settingsProvider
 * supplies.
 */
public final class AnalyticsFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<FirebaseAnalytics> analyticsProvider;

    public final f0.a.a<d.h.a.f.q> settingsProvider;

    public AnalyticsFactory(AppModule module, f0.a.a<FirebaseAnalytics> analyticsProvider,
            f0.a.a<d.h.a.f.q> settingsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Left-to-right evaluation: the FirebaseAnalytics instance is obtained before
        // settingsProvider's value.
        AnalyticsManager result = module.provideAnalyticsManager(analyticsProvider.get(), settingsProvider.get());

        // A null from provideAnalyticsManager breaks the rule this message names.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
