/*
 * Supplies EventAnalytics by fetching an AnalyticsManager from dependencyProvider and passing it
 * to AppModule.provideEventTracker.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.labels.analytics.EventAnalytics;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideEventTrackerFactory implements Factory {
    public final AppModule component;
    public final Provider<AnalyticsManager> dependencyProvider;

    public ProvideEventTrackerFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // The AnalyticsManager must be resolved before the module call, and both steps repeat on
        // every get because nothing is cached here.
        EventAnalytics result = component.provideEventTracker(dependencyProvider.get());
        // A null from provideEventTracker throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
