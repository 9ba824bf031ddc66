/*
 * Supplies an AnalyticsWrapper on demand: get() pulls an AnalyticsManager from its provider,
 * passes it to the module's provideAnalyticsWrapper, and rejects a null result before returning
 * it.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.AnalyticsWrapper;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideAnalyticsWrapperFactory implements Factory {
    public final AppModule component;
    /**
     * Queried once per get() call, so the manager passed on is whatever this provider yields at
     * that moment.
     */
    public final Provider<AnalyticsManager> dependencyProvider;

    public ProvideAnalyticsWrapperFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // provideAnalyticsWrapper yields an AnalyticsWrapper built from the AnalyticsManager
        // provider's current value. No instance is kept between calls.
        AnalyticsWrapper result = component.provideAnalyticsWrapper(dependencyProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
