package app.di2;

public class DiscoveryFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.BucketItemsActivitySubcomponentImpl module;

    public DiscoveryFragmentFactory(DaggerAppComponent.BucketItemsActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new DiscoverySubcomponentImpl inside this enclosing activity
        // subcomponent.
        return module.new DiscoverySubcomponentImpl();
    }
}
