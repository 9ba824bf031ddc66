package app.di2;

public class DiscoveryFragmentFactory implements f0.a.a {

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
