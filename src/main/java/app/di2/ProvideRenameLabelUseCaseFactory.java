/*
 * Supplies a RenameLabelUseCase by passing the LabelRepository from dependencyProvider to the
 * module's provideRenameLabelUseCase and rejecting a null result.
 */
package app.di2;

import app.label.repository.LabelRepository;
import app.label.usecase.RenameLabelUseCase;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideRenameLabelUseCaseFactory implements Factory {
    public final AppModule component;
    public final Provider<LabelRepository> dependencyProvider;

    public ProvideRenameLabelUseCaseFactory(AppModule component, Provider<LabelRepository> dependencyProvider) {
        this.component = component;
        this.dependencyProvider = dependencyProvider;
    }

    /**
     * Declares RenameLabelUseCase instead of Object, a covariant override of the raw Factory's
     * get(), so callers holding this class need no cast.
     */
    @Override
    public RenameLabelUseCase get() {
        RenameLabelUseCase result = component.provideRenameLabelUseCase(dependencyProvider.get());
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
