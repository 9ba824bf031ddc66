package app.di2;

import com.app.REApplication;
import com.app.label.database.AppDatabase;

/**
 * Asks module for the AppDatabase on every get(), passing REApplication.
 */
public final class DatabaseFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<REApplication> appProvider;

    public DatabaseFactory(AppModule module, f0.a.a<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        AppDatabase result = module.provideAppDatabase(appProvider.get());

        // A null from provideAppDatabase breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
