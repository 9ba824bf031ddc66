/*
 * Each get call hands AppModule.provideLabelRepository what the two providers return at that
 * moment, and returns the result once it passes a null check.
 */
package app.di2;

import app.label.dao.LabelDao;
import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelRepository;

/**
 * Yields a LabelRepository; labelDaoProvider supplies the LabelDao and dataSourceFactoryProvider the
 * LabelDataSourceFactory.
 */
public final class ProvideLabelRepositoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelDao> labelDaoProvider;

    public final javax.inject.Provider<LabelDataSourceFactory> dataSourceFactoryProvider;

    public ProvideLabelRepositoryFactory(AppModule module, javax.inject.Provider<LabelDao> labelDaoProvider,
            javax.inject.Provider<LabelDataSourceFactory> dataSourceFactoryProvider) {
        this.module = module;
        this.labelDaoProvider = labelDaoProvider;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    }

    @Override
    public Object get() {
        // The dao provider is read before the data source factory provider, since Java evaluates
        // arguments left to right.
        LabelRepository result = module.provideLabelRepository(labelDaoProvider.get(),
                dataSourceFactoryProvider.get());

        // A null result throws NullPointerException with this message and never reaches the
        // injection site.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
