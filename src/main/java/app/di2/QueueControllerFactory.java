package app.di2;

import app.content.resolver.MediaQueryDao;
import app.content.resolver.local.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import com.app.REApplication;

/**
 * Yields a MediaQueryDao built from REApplication, a GalleryParserFactory, a
 * GalleryLocalDataSource and an a0.w.j.e value.
 */
public final class QueueControllerFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<REApplication> appProvider;

    public final f0.a.a<GalleryParserFactory> bundleProvider;

    public final f0.a.a<GalleryLocalDataSource> playerProvider;

    public final f0.a.a<a0.w.j.e> queueProvider;

    public QueueControllerFactory(AppModule module, f0.a.a<REApplication> appProvider,
            f0.a.a<GalleryParserFactory> bundleProvider,
            f0.a.a<GalleryLocalDataSource> playerProvider, f0.a.a<a0.w.j.e> queueProvider) {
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
    public static MediaQueryDao provideQueueController(AppModule instance, REApplication app, GalleryParserFactory bundle, GalleryLocalDataSource player, a0.w.j.e queue) {
        MediaQueryDao result = instance.provideGalleryDataSourceFactory(app, bundle, player, queue);

        // A null from provideGalleryDataSourceFactory breaks the rule this message names.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
