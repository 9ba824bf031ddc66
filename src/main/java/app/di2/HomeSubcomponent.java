/*
 * Declares an injector and empty abstract builder for HomeFragment.
 */
package app.di2;

import com.app.home.HomeFragment;

public interface HomeSubcomponent extends dagger.android.AndroidInjector<HomeFragment> {
    abstract class HomeBuilder extends dagger.android.AndroidInjector.Builder<HomeFragment> {

    }
}
