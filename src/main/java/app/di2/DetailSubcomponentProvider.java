package app.di2;

import javax.inject.Provider;

public class DetailSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public DetailSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a new Detail subcomponent on this HomeActivity component.
        return module.new DetailSubcomponentImpl(null);
    }
}
