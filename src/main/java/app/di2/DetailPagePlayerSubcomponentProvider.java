package app.di2;

public class DetailPagePlayerSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public DetailPagePlayerSubcomponentProvider(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call makes a new PlayerSubcomponentImpl bound to this detail page activity
        // subcomponent.
        return module.new PlayerSubcomponentImpl();
    }
}
