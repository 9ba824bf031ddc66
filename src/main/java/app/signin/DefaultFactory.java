package app.signin;

import app.di.provider.c;

public final class DefaultFactory implements c {

    /**
     * One shared factory, but get() still returns a new SignInViewModel on every call.
     */
    public static final DefaultFactory instance = new DefaultFactory();

    @Override
    public Object get() {
        return new SignInViewModel();
    }
}
