package app.di2;

import app.core.utils.LayoutManagerFactory;
import com.app.REApplication;

/**
 * Yields a LayoutManagerFactory that provideContextHelper builds from REApplication.
 */
public final class PreferencesFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<REApplication> appProvider;

    public PreferencesFactory(AppModule module, f0.a.a<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        LayoutManagerFactory result = module.provideContextHelper(appProvider.get());

        // A null from provideContextHelper breaks the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
