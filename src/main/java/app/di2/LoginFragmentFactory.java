package app.di2;

public class LoginFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public LoginFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call gives a new LoginFragmentSubcomponentImpl bound to this module.
        return this.module.new LoginFragmentSubcomponentImpl();
    }
}
