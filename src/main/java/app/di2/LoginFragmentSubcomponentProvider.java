package app.di2;

import javax.inject.Provider;

public class LoginFragmentSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public LoginFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call constructs a new LoginFragment subcomponent on the enclosing HomeActivity component
        // instance.
        return module.new LoginFragmentSubcomponentImpl(null);
    }
}
