/*
 * Supplies the FeedDataSource from AppModule.provideFeedDataSource, which takes no arguments.
 */
package app.di2;

import app.provider.FeedDataSource;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideFeedDataSourceFactory implements Factory {
    public final AppModule component;

    public ProvideFeedDataSourceFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Called anew on every get; this factory keeps no instance.
        FeedDataSource result = component.provideFeedDataSource();
        // A null data source throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
