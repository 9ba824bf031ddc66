/*
 * Returns a new CastViewModel on each get(); the shared static instance holds no state, so one
 * instance serves every caller.
 */
package app.cast;

import dagger.internal.Factory;

public final class CastViewModelFactory implements Factory {

    public static final CastViewModelFactory instance = new CastViewModelFactory();

    @Override
    public Object get() {
        return new CastViewModel();
    }
}
