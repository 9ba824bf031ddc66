/*
 * Supplies PermissionLogger by resolving an AnalyticsManager from dependencyProvider and passing
 * it to AppModule.providePermissionLogger.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.PermissionLogger;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvidePermissionLoggerFactory implements Factory {
    public final AppModule component;
    public final Provider<AnalyticsManager> dependencyProvider;

    public ProvidePermissionLoggerFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // Both the dependency lookup and the module call repeat on every get, because this factory
        // stores nothing.
        PermissionLogger result = component.providePermissionLogger(dependencyProvider.get());
        // A null logger throws NullPointerException with this message instead of being returned.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
