/*
 * Declares an injector for SettingsActivity with an empty abstract builder typed to that activity.
 */
package app.di2;

import com.app.settings.SettingsActivity;

public interface SettingsActivitySubcomponent extends dagger.android.AndroidInjector<SettingsActivity> {
    abstract class SettingsActivityBuilder extends dagger.android.AndroidInjector.Builder<SettingsActivity> {

    }
}
