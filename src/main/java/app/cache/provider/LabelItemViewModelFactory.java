/*
 * Builds a new LabelItemViewModel on each get() call, handing it the LabelItemRepository that the
 * injected provider returns at that moment.
 */
package app.cache.provider;

import dagger.internal.Factory;
import app.label.repository.LabelItemRepository;

import javax.inject.Provider;

public final class LabelItemViewModelFactory implements Factory {

    public final Provider<LabelItemRepository> provider;

    public LabelItemViewModelFactory(Provider<LabelItemRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        return new LabelItemViewModel(provider.get());
    }
}
