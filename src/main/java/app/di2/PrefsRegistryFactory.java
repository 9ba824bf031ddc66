package app.di2;

import com.app.REApplication;

/**
 * Yields the d.h.a.f.q value that provideMixpanel builds from REApplication.
 */
public final class PrefsRegistryFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<REApplication> appProvider;

    public PrefsRegistryFactory(AppModule module, f0.a.a<REApplication> appProvider) {
        this.module = module;
        this.appProvider = appProvider;
    }

    @Override
    public Object get() {
        d.h.a.f.q result = module.provideMixpanel(appProvider.get());

        // A null from provideMixpanel breaks the non-@Nullable rule named here.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
