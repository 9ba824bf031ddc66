/*
 * Injector contract for SplashFragment, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.splash.SplashFragment;
import dagger.android.AndroidInjector;

public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    abstract class Builder extends AndroidInjector.Builder<SplashFragment> { }
}
