package app.di2;

import javax.inject.Provider;

public class ProfileSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public ProfileSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call constructs a new Profile subcomponent on the enclosing HomeActivity component
        // instance.
        return module.new ProfileSubcomponentImpl(null);
    }
}
