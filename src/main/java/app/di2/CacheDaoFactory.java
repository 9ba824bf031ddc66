package app.di2;

import app.label.dao.LabelItemDao;
import com.app.label.database.AppDatabase;

/**
 * Supplies a LabelItemDao from the AppDatabase, asking module anew on each get().
 */
public final class CacheDaoFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AppDatabase> databaseProvider;

    public CacheDaoFactory(AppModule module, f0.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        LabelItemDao result = module.provideLabelItemDao(databaseProvider.get());

        // A null LabelItemDao would break the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
