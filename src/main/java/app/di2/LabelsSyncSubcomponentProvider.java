package app.di2;

public class LabelsSyncSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public LabelsSyncSubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call gives a new LabelsSyncSubcomponentFactory bound to this module.
        return this.module.new LabelsSyncSubcomponentFactory();
    }
}
