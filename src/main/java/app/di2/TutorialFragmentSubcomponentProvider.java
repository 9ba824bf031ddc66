/*
 * Each get call returns a new TutorialFragmentSubcomponentImpl created as an inner object of the
 * held HomeActivitySubcomponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public class TutorialFragmentSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public TutorialFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new TutorialFragmentSubcomponentImpl(null);
    }
}
