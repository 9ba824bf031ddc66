package app.di2;

import javax.inject.Provider;

public class ItemsSubcomponentProvider implements Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public ItemsSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Creates a fresh Items subcomponent per call, bound to the held HomeActivity component.
        return module.new ItemsSubcomponentImpl(null);
    }
}
