/*
 * Supplies a PreferenceStore. get() fetches the SharedPreferences and then the Gson instance, in
 * that argument order, and passes them to the static provideSettingsStore, which delegates to
 * module.provideLocalCacheManager and throws NullPointerException on a null result.
 */
package app.di2;

import android.content.SharedPreferences;
import app.core.utils.PreferenceStore;

/**
 * Yields a PreferenceStore built from SharedPreferences and a com.google.gson.Gson value.
 */
public final class SettingsStoreFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<SharedPreferences> prefsProvider;

    public final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

    public SettingsStoreFactory(AppModule module, javax.inject.Provider<SharedPreferences> prefsProvider,
            javax.inject.Provider<com.google.gson.Gson> gsonProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        return provideSettingsStore(module, prefsProvider.get(), gsonProvider.get());
    }

    /**
     * Because it is static and public and works only on the values passed in, callers that already
     * hold an AppModule, SharedPreferences and Gson get the same checked store.
     */
    public static PreferenceStore provideSettingsStore(AppModule instance,
            SharedPreferences prefs, com.google.gson.Gson gson) {
        PreferenceStore result = instance.provideLocalCacheManager(prefs, gson);

        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
