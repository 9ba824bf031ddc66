package app.di2;

public class ArtworkFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public ArtworkFragmentSubcomponentProvider(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new ArtworkFragmentSubcomponentImpl bound to this detail page activity
        // subcomponent.
        return module.new ArtworkFragmentSubcomponentImpl();
    }
}
