package app.signin;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory {

    /**
     * One shared factory, but get() still returns a new SignInViewModel on every call.
     */
    public static final DefaultFactory instance = new DefaultFactory();

    @Override
    public Object get() {
        return new SignInViewModel();
    }
}
