package app.di2;

public class ServiceFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public ServiceFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new ServiceSubcomponentImpl bound to this module instance.
        return module.new ServiceSubcomponentImpl();
    }
}
