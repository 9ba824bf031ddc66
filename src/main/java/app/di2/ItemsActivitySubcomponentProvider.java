package app.di2;

public class ItemsActivitySubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public ItemsActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Inner-class creation: a new ItemsActivitySubcomponentFactory per call, tied to module.
        return module.new ItemsActivitySubcomponentFactory();
    }
}
