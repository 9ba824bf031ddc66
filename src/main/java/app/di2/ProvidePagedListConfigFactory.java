/*
 * get() defers to the static providePagedListConfig, which asks the module for a PagedList.Config
 * and throws NullPointerException if it gets null.
 */
package app.di2;

/**
 * Takes no providers; the androidx.paging.PagedList.Config value comes from module alone.
 */
public final class ProvidePagedListConfigFactory implements dagger.internal.Factory {
    public final AppModule module;

    public ProvidePagedListConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return providePagedListConfig(module);
    }

    /**
     * Public and static, so code that already holds an AppModule can get the same checked Config
     * without a factory instance.
     */
    public static androidx.paging.PagedList.Config providePagedListConfig(AppModule instance) {
        androidx.paging.PagedList.Config result = instance.providePagedListConfig();

        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
