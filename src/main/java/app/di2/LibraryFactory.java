package app.di2;

import app.content.GalleryRepository;
import app.content.resolver.MediaQueryDao;

/**
 * Yields a GalleryRepository built from the MediaQueryDao that mediaQueryDaoProvider supplies.
 */
public final class LibraryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public final javax.inject.Provider<MediaQueryDao> mediaQueryDaoProvider;

    public LibraryFactory(AppModule module, javax.inject.Provider<MediaQueryDao> mediaQueryDaoProvider) {
        this.module = module;
        this.mediaQueryDaoProvider = mediaQueryDaoProvider;
    }

    @Override
    public Object get() {
        GalleryRepository result = module.provideItemRepository(mediaQueryDaoProvider.get());

        // A null from provideItemRepository breaks the rule this message states.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
