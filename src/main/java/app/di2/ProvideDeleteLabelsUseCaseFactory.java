/*
 * Produces a DeleteLabelsUseCase on every get() call by combining the LabelRepository and the
 * LabelItemRepository from the two providers through module.provideDeleteLabelsUseCase, then
 * throwing NullPointerException if that call yields null.
 */
package app.di2;

import app.label.repository.LabelItemRepository;
import app.label.repository.LabelRepository;
import app.label.usecase.DeleteLabelsUseCase;

public final class ProvideDeleteLabelsUseCaseFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<LabelRepository> trackProvider;

    public final javax.inject.Provider<LabelItemRepository> daoProvider;

    public ProvideDeleteLabelsUseCaseFactory(AppModule module, javax.inject.Provider<LabelRepository> trackProvider,
            javax.inject.Provider<LabelItemRepository> daoProvider) {
        this.module = module;
        this.trackProvider = trackProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public Object get() {
        // The LabelRepository is fetched first and the LabelItemRepository second, matching the
        // order of the module method's parameters.
        DeleteLabelsUseCase result = module.provideDeleteLabelsUseCase(trackProvider.get(), daoProvider.get());

        // A null from provideDeleteLabelsUseCase breaks the non-@Nullable rule named here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
