/*
 * Each get call returns a new OffersSubcomponentImpl created as an inner object of the held
 * HomeActivitySubcomponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public class OffersSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public OffersSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new OffersSubcomponentImpl(null);
    }
}
