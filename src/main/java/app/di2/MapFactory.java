/*
 * Wraps the map from ViewModel classes to ViewModel providers in a new ViewModelFactory each time
 * get() is called.
 */
package app.di2;

import java.util.Map;

public final class MapFactory implements dagger.internal.Factory {
    /**
     * Read only inside get(), so the map is fetched from this provider again on every call.
     */
    public final javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>> providers;

    public MapFactory(javax.inject.Provider<Map<Class<? extends androidx.lifecycle.ViewModel>, javax.inject.Provider<androidx.lifecycle.ViewModel>>> providers) {
        this.providers = providers;
    }

    @Override
    public Object get() {
        return new ViewModelFactory(providers.get());
    }
}
