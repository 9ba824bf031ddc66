package app.di2;

import com.app.settings.SettingsActivity;

public interface SettingsActivitySubcomponent extends c0.b.a<SettingsActivity> {
    /**
     * Nested in an interface, so implicitly public and static; declares nothing itself.
     */
    abstract class SettingsActivityBuilder extends c0.b.a.a_2<SettingsActivity> {

    }
}
