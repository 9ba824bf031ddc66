package app.di2;

import app.content.resolver.source.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import app.core.utils.PreferenceStore;
import com.app.REApplication;

/**
 * Yields a GalleryLocalDataSource built from REApplication, a GalleryParserFactory and a
 * PreferenceStore.
 */
public final class PlayerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public final javax.inject.Provider<GalleryParserFactory> bundleProvider;

    public final javax.inject.Provider<PreferenceStore> storeProvider;

    public PlayerFactory(AppModule module, javax.inject.Provider<REApplication> appProvider,
            javax.inject.Provider<GalleryParserFactory> bundleProvider, javax.inject.Provider<PreferenceStore> storeProvider) {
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
        GalleryLocalDataSource result = instance.provideGalleryDataSource(app, bundle, store);

        // A null from provideGalleryDataSource breaks the rule this message states.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
