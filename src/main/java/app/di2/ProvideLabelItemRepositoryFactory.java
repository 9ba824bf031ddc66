/*
 * Supplies LabelItemRepository by resolving a LabelItemDao from daoProvider and passing it to
 * AppModule.provideLabelItemRepository.
 */
package app.di2;

import app.label.dao.LabelItemDao;
import app.label.repository.LabelItemRepository;

public final class ProvideLabelItemRepositoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelItemDao> daoProvider;

    public ProvideLabelItemRepositoryFactory(AppModule module, javax.inject.Provider<LabelItemDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // The DAO is fetched on every get call, and the module method runs each time.
        LabelItemRepository result = module.provideLabelItemRepository(daoProvider.get());

        // The checked value is discarded, but a null result still throws NullPointerException here
        // before the return.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only with a non-null repository.
        return result;
    }
}
