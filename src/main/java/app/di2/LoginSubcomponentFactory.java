package app.di2;

public class LoginSubcomponentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public LoginSubcomponentFactory(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new LoginSubcomponentImpl bound to this detail page activity
        // subcomponent.
        return module.new LoginSubcomponentImpl();
    }
}
