package app.cache.provider;

import app.di.provider.c;
import app.label.repository.LabelRepository;
import app.label.usecase.DeleteLabelsUseCase;
import app.label.usecase.RenameLabelUseCase;

public final class ThreeProviderFactory implements c{

    public final f0.a.a<LabelRepository> firstProvider;
    public final f0.a.a<DeleteLabelsUseCase> secondProvider;
    public final f0.a.a<RenameLabelUseCase> thirdProvider;

    public ThreeProviderFactory(f0.a.a<LabelRepository> firstProvider,
                                f0.a.a<DeleteLabelsUseCase> secondProvider, f0.a.a<RenameLabelUseCase> thirdProvider) {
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
