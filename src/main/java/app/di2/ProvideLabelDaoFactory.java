/*
 * Supplies a LabelDao by giving the AppDatabase from databaseProvider to module.provideLabelDao;
 * each get() repeats both the lookup and the call.
 */
package app.di2;

import app.label.dao.LabelDao;
import com.app.label.database.AppDatabase;

public final class ProvideLabelDaoFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public ProvideLabelDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        LabelDao result = module.provideLabelDao(databaseProvider.get());

        // A null DAO makes this throw NullPointerException, so get() never returns null.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
