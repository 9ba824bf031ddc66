package app.di2;

import app.content.resolver.MediaQueryDao;
import app.content.resolver.source.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import com.app.REApplication;

/**
 * Yields a MediaQueryDao built from REApplication, a GalleryParserFactory, a
 * GalleryLocalDataSource and an androidx.paging.PagedList.Config value.
 */
public final class QueueControllerFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public final javax.inject.Provider<GalleryParserFactory> bundleProvider;

    public final javax.inject.Provider<GalleryLocalDataSource> playerProvider;

    public final javax.inject.Provider<androidx.paging.PagedList.Config> queueProvider;

    public QueueControllerFactory(AppModule module, javax.inject.Provider<REApplication> appProvider,
            javax.inject.Provider<GalleryParserFactory> bundleProvider,
            javax.inject.Provider<GalleryLocalDataSource> playerProvider, javax.inject.Provider<androidx.paging.PagedList.Config> queueProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.bundleProvider = bundleProvider;
        this.playerProvider = playerProvider;
        this.queueProvider = queueProvider;
    }

    @Override
    public Object get() {
        // Providers resolve left to right: app, bundle, player, then queue.
        return provideQueueController(module, appProvider.get(), bundleProvider.get(), playerProvider.get(), queueProvider.get());
    }

    /**
     * Static, so callers that already hold all four inputs need no factory instance.
     */
    public static MediaQueryDao provideQueueController(AppModule instance, REApplication app, GalleryParserFactory bundle, GalleryLocalDataSource player, androidx.paging.PagedList.Config queue) {
        MediaQueryDao result = instance.provideMediaQueryDao(app, bundle, player, queue);

        // A null from provideMediaQueryDao breaks the rule this message names.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
