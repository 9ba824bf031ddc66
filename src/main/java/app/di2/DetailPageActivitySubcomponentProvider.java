package app.di2;

public class DetailPageActivitySubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public DetailPageActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a fresh DetailPageActivitySubcomponentFactory owned by this module instance.
        return module.new DetailPageActivitySubcomponentFactory();
    }
}
