package app.di2;

import app.content.resolver.local.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import app.core.utils.PreferenceStore;
import com.app.REApplication;

/**
 * Yields a GalleryLocalDataSource built from REApplication, a GalleryParserFactory and a
 * PreferenceStore.
 */
public final class PlayerFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<REApplication> appProvider;

    public final f0.a.a<GalleryParserFactory> bundleProvider;

    public final f0.a.a<PreferenceStore> storeProvider;

    public PlayerFactory(AppModule module, f0.a.a<REApplication> appProvider,
            f0.a.a<GalleryParserFactory> bundleProvider, f0.a.a<PreferenceStore> storeProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.bundleProvider = bundleProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right: app, then bundle, then store providers.
        return providePlayer(module, appProvider.get(), bundleProvider.get(), storeProvider.get());
    }

    /**
     * Static, so the three resolved inputs can be passed in directly without a factory instance.
     */
    public static GalleryLocalDataSource providePlayer(AppModule instance, REApplication app,
            GalleryParserFactory bundle, PreferenceStore store) {
        GalleryLocalDataSource result = instance.provideGalleryLocalDataSource(app, bundle, store);

        // A null from provideGalleryLocalDataSource breaks the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
