/*
 * Each get() returns a new SettingsActivitySubcomponentFactory created as an inner instance of the
 * held DaggerAppComponent.
 */
package app.di2;

public class SettingsActivitySubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public SettingsActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new SettingsActivitySubcomponentFactory();
    }
}
