/*
 * Injector contract for HomeActivity, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.home.HomeActivity;
import dagger.android.AndroidInjector;

public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    abstract class Builder extends AndroidInjector.Builder<HomeActivity> { }
}
