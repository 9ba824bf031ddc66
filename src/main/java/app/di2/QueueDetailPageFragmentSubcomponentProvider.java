package app.di2;

public class QueueDetailPageFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module;

    public QueueDetailPageFragmentSubcomponentProvider(DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new QueueDetailPageFragmentSubcomponentImpl bound to this enclosing activity
        // subcomponent.
        return module.new QueueDetailPageFragmentSubcomponentImpl();
    }
}
