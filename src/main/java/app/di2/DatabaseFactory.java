/*
 * Supplies the AppDatabase: each get() fetches the REApplication from appProvider, passes it to
 * module.provideAppDatabase and returns the result once it is checked as non-null.
 */
package app.di2;

import com.app.REApplication;
import com.app.label.database.AppDatabase;

public final class DatabaseFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public DatabaseFactory(AppModule module, javax.inject.Provider<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        AppDatabase result = module.provideAppDatabase(appProvider.get());

        // A null database throws NullPointerException here.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
