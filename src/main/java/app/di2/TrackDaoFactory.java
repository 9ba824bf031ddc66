package app.di2;

import app.label.dao.LabelItemDao;
import app.label.repository.LabelItemRepository;

/**
 * Yields a LabelItemRepository built by module from the LabelItemDao on each call.
 */
public final class TrackDaoFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<LabelItemDao> daoProvider;

    public TrackDaoFactory(AppModule module, f0.a.a<LabelItemDao> daoProvider) {
        this.module = module;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        LabelItemRepository result = module.provideLabelItemRepository(daoProvider.get());

        // A null from provideLabelItemRepository breaks the rule this message names.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
