package app.di2;

public class GallerySubcomponentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public GallerySubcomponentFactory(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new GallerySubcomponentImpl owned by this enclosing detail page
        // subcomponent.
        return module.new GallerySubcomponentImpl();
    }
}
