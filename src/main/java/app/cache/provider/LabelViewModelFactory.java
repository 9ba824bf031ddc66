/*
 * Builds a LabelViewModel whenever get() is called, resolving the repository and both use cases
 * through their providers at that moment rather than at construction. Whatever sharing those
 * providers give, such as one scoped repository, therefore carries into every view model built
 * here.
 */
package app.cache.provider;

import dagger.internal.Factory;
import app.label.repository.LabelRepository;
import app.label.usecase.DeleteLabelsUseCase;
import app.label.usecase.RenameLabelUseCase;

import javax.inject.Provider;

/**
 * The raw Factory type makes get() return Object, so callers cast the result to LabelViewModel
 * themselves.
 */
public final class LabelViewModelFactory implements Factory {

    public final Provider<LabelRepository> labelRepositoryProvider;
    public final Provider<DeleteLabelsUseCase> deleteLabelsUseCaseProvider;
    public final Provider<RenameLabelUseCase> renameLabelUseCaseProvider;

    public LabelViewModelFactory(Provider<LabelRepository> labelRepositoryProvider,
                               Provider<DeleteLabelsUseCase> deleteLabelsUseCaseProvider, Provider<RenameLabelUseCase> renameLabelUseCaseProvider) {
        this.labelRepositoryProvider = labelRepositoryProvider;
        this.deleteLabelsUseCaseProvider = deleteLabelsUseCaseProvider;
        this.renameLabelUseCaseProvider = renameLabelUseCaseProvider;
    }

    /**
     * Each call builds a new LabelViewModel, reading the providers in constructor order:
     * repository, delete use case, then rename use case.
     */
    @Override
    public Object get() {
        return new LabelViewModel(labelRepositoryProvider.get(),
                deleteLabelsUseCaseProvider.get(),renameLabelUseCaseProvider.get());
    }
}
