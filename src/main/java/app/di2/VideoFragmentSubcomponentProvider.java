/*
 * Each get call returns a new VideoFragmentSubcomponentImpl created as an inner object of the held
 * HomeActivitySubcomponentImpl.
 */
package app.di2;

import javax.inject.Provider;

public class VideoFragmentSubcomponentProvider implements Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public VideoFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new VideoFragmentSubcomponentImpl(null);
    }
}
