package app.di2;

import app.content.GalleryRepository;
import app.content.resolver.MediaQueryDao;

/**
 * Yields a GalleryRepository built from the MediaQueryDao that cacheProvider supplies.
 */
public final class LibraryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<MediaQueryDao> cacheProvider;

    public LibraryFactory(AppModule module, javax.inject.Provider<MediaQueryDao> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        GalleryRepository result = module.provideItemRepository(cacheProvider.get());

        // A null from provideItemRepository breaks the rule this message states.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
