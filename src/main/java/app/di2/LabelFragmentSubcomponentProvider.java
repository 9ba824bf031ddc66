/*
 * Each get call makes a new LabelFragmentSubcomponentImpl inside the held HomeActivity
 * subcomponent, which is fixed at construction.
 */
package app.di2;

import javax.inject.Provider;

public class LabelFragmentSubcomponentProvider implements Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public LabelFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new LabelFragmentSubcomponentImpl(null);
    }
}
