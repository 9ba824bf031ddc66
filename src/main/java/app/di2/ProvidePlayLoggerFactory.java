/*
 * Supplies PlayLogger by resolving an AnalyticsManager from dependencyProvider and handing it to
 * AppModule.providePlayLogger.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.PlayLogger;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePlayLoggerFactory implements Factory {
    public final AppModule component;
    public final Provider<AnalyticsManager> dependencyProvider;

    public ProvidePlayLoggerFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // The manager is resolved before the module call on each get; this class adds no caching.
        PlayLogger result = component.providePlayLogger(dependencyProvider.get());
        // A null logger throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
