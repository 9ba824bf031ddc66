package app.di2;

public class DetailPageFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public DetailPageFragmentSubcomponentProvider(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new DetailPageFragmentSubcomponentImpl owned by this enclosing detail page
        // subcomponent.
        return module.new DetailPageFragmentSubcomponentImpl();
    }
}
