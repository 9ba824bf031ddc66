package app.di2;

import app.label.dao.LabelDao;
import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelRepository;

/**
 * Yields a LabelRepository; settingsProvider supplies the LabelDao and daoProvider the
 * LabelDataSourceFactory.
 */
public final class TrackRepositoryFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<LabelDao> settingsProvider;

    public final f0.a.a<LabelDataSourceFactory> daoProvider;

    public TrackRepositoryFactory(AppModule module, f0.a.a<LabelDao> settingsProvider,
            f0.a.a<LabelDataSourceFactory> daoProvider) {
        this.module = module;
        this.settingsProvider = settingsProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right, so the LabelDao is obtained first.
        LabelRepository result = module.provideLabelRepository(settingsProvider.get(),
                daoProvider.get());

        // A null from provideLabelRepository breaks the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
