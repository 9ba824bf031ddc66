/*
 * Supplies the Entry from AppModule.provideFeedCache, with a static method that gives the same
 * result without a factory instance.
 */
package app.di2;

import app.provider.Entry;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideFeedCacheFactory implements Factory {
    public final AppModule component;

    public ProvideFeedCacheFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Entry get() {
        // get narrows its return type to Entry and delegates to the static method, so the null
        // check lives in one place.
        return provideFeedCache(component);
    }

    public static Entry provideFeedCache(AppModule instance) {
        Entry result = instance.provideFeedCache();
        // A null Entry throws NullPointerException carrying this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
