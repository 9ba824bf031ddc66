package app.di2;

import android.content.SharedPreferences;
import app.core.utils.PreferenceStore;

/**
 * Yields a PreferenceStore built from SharedPreferences and a d.f.d.j value.
 */
public final class SettingsStoreFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<SharedPreferences> prefsProvider;

    public final f0.a.a<d.f.d.j> gsonProvider;

    public SettingsStoreFactory(AppModule module, f0.a.a<SharedPreferences> prefsProvider,
            f0.a.a<d.f.d.j> gsonProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // Goes through the static method, so both entry points share one null rule.
        return provideSettingsStore(module, prefsProvider.get(), gsonProvider.get());
    }

    /**
     * Static, so callers holding already-resolved arguments need no factory instance.
     */
    public static PreferenceStore provideSettingsStore(AppModule instance,
            SharedPreferences prefs, d.f.d.j gson) {
        PreferenceStore result = instance.provideLocalCacheManager(prefs, gson);

        // A null from provideLocalCacheManager breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
