package app.di2;

import javax.inject.Provider;

public class RootSubcomponentProvider implements Provider {
    public final DaggerAppComponent module;

    public RootSubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Creates a new subcomponent per call, directly on the top-level component.
        return module.new RootSubcomponentImpl(null);
    }
}
