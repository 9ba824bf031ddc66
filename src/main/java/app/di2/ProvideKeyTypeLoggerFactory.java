/*
 * Supplies a KeyTypeLogger by passing the AnalyticsManager from dependencyProvider to the module's
 * provideKeyTypeLogger on each get().
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.KeyTypeLogger;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideKeyTypeLoggerFactory implements Factory {
    public final AppModule component;
    /**
     * Called exactly once per get(); its value goes straight to provideKeyTypeLogger and is not
     * kept.
     */
    public final Provider<AnalyticsManager> dependencyProvider;

    public ProvideKeyTypeLoggerFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // provideKeyTypeLogger returns a KeyTypeLogger. A null return throws NullPointerException
        // with the message below.
        KeyTypeLogger result = component.provideKeyTypeLogger(dependencyProvider.get());
        // The checked value is returned as Object, so callers cast it to KeyTypeLogger.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
