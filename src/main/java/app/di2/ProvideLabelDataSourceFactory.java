/*
 * Supplies a LabelPagingSource built by module.provideLabelDataSource from a LabelDao and a
 * PreferenceStore, fetching both from their providers on each get() call.
 */
package app.di2;

import app.core.utils.PreferenceStore;
import app.label.dao.LabelDao;
import app.label.repository.LabelPagingSource;

public final class ProvideLabelDataSourceFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelDao> daoProvider;

    public final javax.inject.Provider<PreferenceStore> settingsProvider;

    public ProvideLabelDataSourceFactory(AppModule module, javax.inject.Provider<LabelDao> daoProvider,
            javax.inject.Provider<PreferenceStore> settingsProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // daoProvider is queried before settingsProvider, following Java's left-to-right argument
        // evaluation.
        LabelPagingSource result = module.provideLabelDataSource(daoProvider.get(), settingsProvider.get());

        // Throws NullPointerException rather than return a null paging source.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
