package app.di2;

import app.label.dao.LabelDao;
import app.label.repository.LabelDataSourceFactory;
import app.label.repository.LabelRepository;

/**
 * Yields a LabelRepository; settingsProvider supplies the LabelDao and daoProvider the
 * LabelDataSourceFactory.
 */
public final class TrackRepositoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelDao> settingsProvider;

    public final javax.inject.Provider<LabelDataSourceFactory> daoProvider;

    public TrackRepositoryFactory(AppModule module, javax.inject.Provider<LabelDao> settingsProvider,
            javax.inject.Provider<LabelDataSourceFactory> daoProvider) {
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
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
