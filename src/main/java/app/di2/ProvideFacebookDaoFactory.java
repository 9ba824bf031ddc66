/*
 * Supplies FacebookDao by resolving a FeedDataSource from dependencyProvider and passing it to
 * AppModule.provideFacebookDao on each get call.
 */
package app.di2;

import app.provider.FacebookDao;
import app.provider.FeedDataSource;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideFacebookDaoFactory implements Factory {
    public final AppModule component;
    public final Provider<FeedDataSource> dependencyProvider;

    public ProvideFacebookDaoFactory(AppModule component, Provider<FeedDataSource> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // Whether the data source is shared or new depends on dependencyProvider; this class adds
        // no caching.
        FacebookDao result = component.provideFacebookDao(dependencyProvider.get());
        // A null DAO throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
