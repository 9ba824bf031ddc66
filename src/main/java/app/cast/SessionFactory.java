package app.cast;

import app.di.provider.c;

public final class SessionFactory implements c {

    /**
     * One shared factory, but get() still returns a new CastViewModel on every call.
     */
    public static final SessionFactory instance = new SessionFactory();

    @Override
    public Object get() {
        return new CastViewModel();
    }
}
