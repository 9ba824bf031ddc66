package app.di2;

import app.label.repository.LabelItemRepository;
import app.label.repository.LabelRepository;
import app.label.usecase.DeleteLabelsUseCase;

/**
 * Yields a DeleteLabelsUseCase from a LabelRepository and a LabelItemRepository.
 */
public final class SyncRepositoryFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<LabelRepository> trackProvider;

    public final f0.a.a<LabelItemRepository> daoProvider;

    public SyncRepositoryFactory(AppModule module, f0.a.a<LabelRepository> trackProvider,
            f0.a.a<LabelItemRepository> daoProvider) {
        this.module = module;
        this.trackProvider = trackProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // Left-to-right evaluation: trackProvider (the LabelRepository) resolves before
        // daoProvider (the LabelItemRepository).
        DeleteLabelsUseCase result = module.provideLabelUseCase(trackProvider.get(), daoProvider.get());

        // A null from provideLabelUseCase breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
