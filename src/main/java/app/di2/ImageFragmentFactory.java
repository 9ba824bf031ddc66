package app.di2;

public class ImageFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.SettingsActivitySubcomponentImpl module;

    public ImageFragmentFactory(DaggerAppComponent.SettingsActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new ImageSubcomponentImpl per call, inside this settings activity subcomponent.
        return module.new ImageSubcomponentImpl();
    }
}
