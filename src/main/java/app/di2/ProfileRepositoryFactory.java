package app.di2;

import app.core.utils.PreferenceStore;
import app.label.dao.LabelDao;
import app.label.repository.LabelPagingSource;

/**
 * Yields a LabelPagingSource that module builds from the LabelDao and the PreferenceStore.
 */
public final class ProfileRepositoryFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<LabelDao> daoProvider;

    public final f0.a.a<PreferenceStore> settingsProvider;

    public ProfileRepositoryFactory(AppModule module, f0.a.a<LabelDao> daoProvider,
            f0.a.a<PreferenceStore> settingsProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right, so daoProvider resolves before settingsProvider.
        LabelPagingSource result = module.provideLabelDataSource(daoProvider.get(), settingsProvider.get());

        // A null from provideLabelDataSource breaks the rule this message names.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
