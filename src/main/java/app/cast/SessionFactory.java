package app.cast;

import dagger.internal.Factory;

public final class SessionFactory implements Factory {

    /**
     * One shared factory, but get() still returns a new CastViewModel on every call.
     */
    public static final SessionFactory instance = new SessionFactory();

    @Override
    public Object get() {
        return new CastViewModel();
    }
}
