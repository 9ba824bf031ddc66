package app.di2;

public class HomeFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public HomeFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a fresh HomeFragmentSubcomponentImpl owned by this module instance.
        return module.new HomeFragmentSubcomponentImpl();
    }
}
