package app.di2;

import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelPagingSource;

/**
 * Yields the LabelDataSourceFactory that provideLabelDataSourceFactory builds from a
 * LabelPagingSource.
 */
public final class ProfileDaoFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelPagingSource> daoProvider;

    public ProfileDaoFactory(AppModule module, javax.inject.Provider<LabelPagingSource> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        LabelDataSourceFactory result = module.provideLabelDataSourceFactory(daoProvider.get());

        // A null from provideLabelDataSourceFactory breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
