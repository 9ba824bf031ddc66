package app.di2;

public class BucketItemsFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.BucketItemsActivitySubcomponentImpl module;

    public BucketItemsFragmentSubcomponentProvider(DaggerAppComponent.BucketItemsActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new BucketItemsFragmentSubcomponentImpl inside this enclosing activity
        // subcomponent.
        return module.new BucketItemsFragmentSubcomponentImpl();
    }
}
