package app.di2;

import javax.inject.Provider;

public class ImageFragmentSubcomponentProvider implements Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public ImageFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Creates a fresh ImageFragment subcomponent per call, bound to the held HomeActivity component.
        return module.new ImageFragmentSubcomponentImpl(null);
    }
}
