/*
 * Each get call returns a new SplashFragmentSubcomponentImpl created as an inner object of the
 * held HomeActivitySubcomponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public class SplashFragmentSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public SplashFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SplashFragmentSubcomponentImpl(null);
    }
}
