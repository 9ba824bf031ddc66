package app.di2;

public class SettingsFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public SettingsFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Inner-class creation, so every call yields a new subcomponent tied to this module.
        return module.new SettingsFragmentSubcomponentImpl();
    }
}
