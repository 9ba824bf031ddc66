package app.di2;

public class QueueActivitySubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public QueueActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a new QueueActivitySubcomponentFactory owned by this module.
        return module.new QueueActivitySubcomponentFactory();
    }
}
