package app.di2;

import app.label.dao.LabelDao;
import com.app.label.database.AppDatabase;

/**
 * Supplies a LabelDao, built by module from the AppDatabase; module is asked again on every get().
 */
public final class SettingsDaoFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<AppDatabase> databaseProvider;

    public SettingsDaoFactory(AppModule module, f0.a.a<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Object get() {
        LabelDao result = module.provideLabelDao(databaseProvider.get());

        // A null LabelDao would break the non-@Nullable rule this message names.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
