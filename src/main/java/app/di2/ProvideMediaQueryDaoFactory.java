/*
 * get resolves its four providers and delegates to the static provideMediaQueryDao, which calls
 * AppModule.provideMediaQueryDao and rejects a null result. Because that method is public and
 * static, it can also be called directly with dependencies already in hand, bypassing the
 * providers.
 */
package app.di2;

import app.content.resolver.MediaQueryDao;
import app.content.resolver.source.GalleryLocalDataSource;
import app.content.resolver.parser.GalleryParserFactory;
import com.app.REApplication;

/**
 * Yields a MediaQueryDao built from REApplication, a GalleryParserFactory, a
 * GalleryLocalDataSource and an androidx.paging.PagedList.Config value.
 */
public final class ProvideMediaQueryDaoFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<REApplication> appProvider;

    public final javax.inject.Provider<GalleryParserFactory> parserFactoryProvider;

    public final javax.inject.Provider<GalleryLocalDataSource> dataSourceProvider;

    public final javax.inject.Provider<androidx.paging.PagedList.Config> configProvider;

    /**
     * The constructor only stores the module and providers; none of the providers is read until
     * get.
     */
    public ProvideMediaQueryDaoFactory(AppModule module, javax.inject.Provider<REApplication> appProvider,
            javax.inject.Provider<GalleryParserFactory> parserFactoryProvider,
            javax.inject.Provider<GalleryLocalDataSource> dataSourceProvider, javax.inject.Provider<androidx.paging.PagedList.Config> configProvider) {
        this.module = module;
        this.appProvider = appProvider;
        this.parserFactoryProvider = parserFactoryProvider;
        this.dataSourceProvider = dataSourceProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Providers resolve left to right: app, parser factory, data source, then config.
        return provideMediaQueryDao(module, appProvider.get(), parserFactoryProvider.get(), dataSourceProvider.get(), configProvider.get());
    }

    /**
     * Nothing is cached here: each call runs AppModule.provideMediaQueryDao again. instance must
     * not be null, since it is dereferenced directly.
     */
    public static MediaQueryDao provideMediaQueryDao(AppModule instance, REApplication app, GalleryParserFactory parserFactory, GalleryLocalDataSource dataSource, androidx.paging.PagedList.Config config) {
        MediaQueryDao result = instance.provideMediaQueryDao(app, parserFactory, dataSource, config);

        // A null from provideMediaQueryDao breaks the rule this message names.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        // Reached only when the module returned a non-null dao.
        return result;
    }
}
