/*
 * Supplies a GalleryLocalDataSource. get() resolves the three providers and delegates to the
 * static provideGalleryDataSource, which calls the module method of the same name and throws
 * NullPointerException on a null result. Because that method is public and static, code that
 * already holds an AppModule and the three values can get the same checked result without a
 * factory instance.
 */
package app.di2;

import app.content.resolver.source.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import app.core.utils.PreferenceStore;
import com.app.REApplication;

public final class ProvideGalleryDataSourceFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public final javax.inject.Provider<GalleryParserFactory> parserFactoryProvider;

    public final javax.inject.Provider<PreferenceStore> storeProvider;

    public ProvideGalleryDataSourceFactory(AppModule module, javax.inject.Provider<REApplication> appProvider,
            javax.inject.Provider<GalleryParserFactory> parserFactoryProvider, javax.inject.Provider<PreferenceStore> storeProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.parserFactoryProvider = parserFactoryProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public Object get() {
        // Arguments evaluate left to right: app, then parser factory, then store providers.
        return provideGalleryDataSource(module, appProvider.get(), parserFactoryProvider.get(), storeProvider.get());
    }

    /**
     * Does no provider lookups itself and works only on the values passed in, so any caller must
     * resolve the application, parser factory and store first.
     */
    public static GalleryLocalDataSource provideGalleryDataSource(AppModule instance, REApplication app,
            GalleryParserFactory parserFactory, PreferenceStore store) {
        GalleryLocalDataSource result = instance.provideGalleryDataSource(app, parserFactory, store);

        // A null from provideGalleryDataSource breaks the rule this message states.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
