package app.di2;

public class ChromecastFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public ChromecastFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a new ChromecastFragmentSubcomponentImpl owned by this module.
        return module.new ChromecastFragmentSubcomponentImpl();
    }
}
