package app.cache.provider;

import app.di.provider.c;
import app.label.repository.LabelItemRepository;

public final class ProviderFactory implements c {

    public final f0.a.a<LabelItemRepository> provider;

    public ProviderFactory(f0.a.a<LabelItemRepository> provider) {
        this.provider = provider;
    }

    /**
     * Each call builds a new LabelItemViewModel from a fresh provider.get() result.
     */
    @Override
    public Object get() {
        return new LabelItemViewModel(provider.get());
    }
}
