package app.di2;

import app.content.GalleryRepository;
import app.content.resolver.MediaQueryDao;

/**
 * Yields a GalleryRepository built from the MediaQueryDao that cacheProvider supplies.
 */
public final class LibraryFactory implements c0.c.c {
    public final AppModule module;

    public final f0.a.a<MediaQueryDao> cacheProvider;

    public LibraryFactory(AppModule module, f0.a.a<MediaQueryDao> cacheProvider) {
        this.module = module;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public Object get() {
        GalleryRepository result = module.provideGalleryRepository(cacheProvider.get());

        // A null from provideGalleryRepository breaks the rule this message states.
        d.f.b.c.f.r.h.a(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
