package app.di2;

public class QueueDetailPageActivitySubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public QueueDetailPageActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Inner-class creation: a new QueueDetailPageActivitySubcomponentFactory per call, tied to module.
        return module.new QueueDetailPageActivitySubcomponentFactory();
    }
}
