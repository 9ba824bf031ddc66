package app.di2;

public class ChromeCastServiceSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public ChromeCastServiceSubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new ChromeCastServiceSubcomponentFactory bound to this module instance.
        return module.new ChromeCastServiceSubcomponentFactory();
    }
}
