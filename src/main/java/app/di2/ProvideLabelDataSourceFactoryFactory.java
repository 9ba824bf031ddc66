/*
 * Turns a LabelPagingSource into a LabelDataSourceFactory through the module's
 * provideLabelDataSourceFactory, pulling the source from pagingSourceProvider each time get() runs
 * and returning the factory only when it is non-null.
 */
package app.di2;

import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelPagingSource;

/**
 * Yields the LabelDataSourceFactory that provideLabelDataSourceFactory builds from a
 * LabelPagingSource.
 */
public final class ProvideLabelDataSourceFactoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    /**
     * Takes the type ProvideLabelDataSourceFactory yields, while this factory's output is the type
     * ProvideLabelRepositoryFactory's dataSourceFactoryProvider expects, which places it between
     * those two.
     */
    public final javax.inject.Provider<LabelPagingSource> pagingSourceProvider;

    public ProvideLabelDataSourceFactoryFactory(AppModule module, javax.inject.Provider<LabelPagingSource> pagingSourceProvider) {
        this.module = module;
        this.pagingSourceProvider = pagingSourceProvider;
    }

    @Override
    public Object get() {
        LabelDataSourceFactory result = module.provideLabelDataSourceFactory(pagingSourceProvider.get());

        // A null from provideLabelDataSourceFactory breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
