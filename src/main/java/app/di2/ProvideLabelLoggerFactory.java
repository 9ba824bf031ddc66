/*
 * Supplies a LabelLogger built by the module's provideLabelLogger from the AnalyticsManager that
 * dependencyProvider returns, and throws NullPointerException instead of returning a null logger.
 */
package app.di2;

import app.analytics.AnalyticsManager;
import app.analytics.LabelLogger;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideLabelLoggerFactory implements Factory {
    public final AppModule component;
    public final Provider<AnalyticsManager> dependencyProvider;

    /**
     * Only stores its arguments; nothing is resolved until get().
     */
    public ProvideLabelLoggerFactory(AppModule component, Provider<AnalyticsManager> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // provideLabelLogger returns a LabelLogger. The AnalyticsManager it needs is fetched
        // from the provider fresh on every call.
        LabelLogger result = component.provideLabelLogger(dependencyProvider.get());
        // The result is returned as Object, so callers cast it to LabelLogger.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
