/*
 * Returns a new SignInViewModel on each get(); the shared static instance holds no state.
 */
package app.signin;

import dagger.internal.Factory;

public final class SignInViewModelFactory implements Factory {

    public static final SignInViewModelFactory instance = new SignInViewModelFactory();

    @Override
    public Object get() {
        return new SignInViewModel();
    }
}
