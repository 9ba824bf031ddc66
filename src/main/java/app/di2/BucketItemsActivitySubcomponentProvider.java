/*
 * Hands out a new BucketItemsActivitySubcomponentFactory on each get call, created as an inner
 * object of the held DaggerAppComponent.
 */
package app.di2;

import javax.inject.Provider;

public class BucketItemsActivitySubcomponentProvider implements Provider {
    public final DaggerAppComponent module;

    public BucketItemsActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new BucketItemsActivitySubcomponentFactory(null);
    }
}
