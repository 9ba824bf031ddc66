/*
 * Declares an injector and empty abstract builder for LoginFragment.
 */
package app.di2;

import com.app.facebook.LoginFragment;

public interface LoginSubcomponent extends dagger.android.AndroidInjector<LoginFragment> {
    abstract class LoginBuilder extends dagger.android.AndroidInjector.Builder<LoginFragment> {

    }
}
