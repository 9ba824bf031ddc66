package app.cache.provider;

import dagger.internal.Factory;
import app.label.repository.LabelRepository;
import app.label.usecase.DeleteLabelsUseCase;
import app.label.usecase.RenameLabelUseCase;

import javax.inject.Provider;

public final class ThreeProviderFactory implements Factory {

    public final Provider<LabelRepository> firstProvider;
    public final Provider<DeleteLabelsUseCase> secondProvider;
    public final Provider<RenameLabelUseCase> thirdProvider;

    public ThreeProviderFactory(Provider<LabelRepository> firstProvider,
                                Provider<DeleteLabelsUseCase> secondProvider, Provider<RenameLabelUseCase> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each call builds a new LabelViewModel, reading the providers in constructor order:
     * repository, delete use case, then rename use case.
     */
    @Override
    public Object get() {
        return new LabelViewModel(firstProvider.get(),
                secondProvider.get(),thirdProvider.get());
    }
}
