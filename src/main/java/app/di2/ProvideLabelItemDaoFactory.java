/*
 * Supplies a LabelItemDao from module.provideLabelItemDao, which is fed the AppDatabase that
 * databaseProvider returns on each get() call.
 */
package app.di2;

import app.label.dao.LabelItemDao;
import com.app.label.database.AppDatabase;

public final class ProvideLabelItemDaoFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<AppDatabase> databaseProvider;

    public ProvideLabelItemDaoFactory(AppModule module, javax.inject.Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        LabelItemDao result = module.provideLabelItemDao(databaseProvider.get());

        // A null result throws NullPointerException carrying this message, so callers never see a
        // null DAO.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
