package app.di2;

import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelPagingSource;

/**
 * Yields the LabelDataSourceFactory that provideFacebookRepository builds from a
 * LabelPagingSource.
 */
public final class ProfileDaoFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<LabelPagingSource> daoProvider;

    public ProfileDaoFactory(AppModule module, f0.a.a<LabelPagingSource> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        LabelDataSourceFactory result = module.provideFacebookRepository(daoProvider.get());

        // A null from provideFacebookRepository breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
