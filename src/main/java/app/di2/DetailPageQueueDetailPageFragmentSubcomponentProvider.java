package app.di2;

public class DetailPageQueueDetailPageFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public DetailPageQueueDetailPageFragmentSubcomponentProvider(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new QueueDetailPageFragmentSubcomponentImpl inside this detail page activity
        // subcomponent.
        return module.new QueueDetailPageFragmentSubcomponentImpl();
    }
}
