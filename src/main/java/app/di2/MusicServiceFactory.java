package app.di2;

public class MusicServiceFactory implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public MusicServiceFactory(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new MusicServiceSubcomponentImpl bound to this detail page activity
        // subcomponent.
        return module.new MusicServiceSubcomponentImpl();
    }
}
