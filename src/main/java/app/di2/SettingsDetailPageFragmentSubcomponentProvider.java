/*
 * Holds the settings activity subcomponent it is given and passes it to get() as the outer
 * instance, so each fragment subcomponent it builds can reach that activity's bindings.
 */
package app.di2;

public class SettingsDetailPageFragmentSubcomponentProvider implements javax.inject.Provider {

    public final DaggerAppComponent.SettingsActivitySubcomponentImpl module;

    public SettingsDetailPageFragmentSubcomponentProvider(DaggerAppComponent.SettingsActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // A new DetailPageFragmentSubcomponentImpl per call, inside this settings activity subcomponent.
        return module.new DetailPageFragmentSubcomponentImpl();
    }
}
