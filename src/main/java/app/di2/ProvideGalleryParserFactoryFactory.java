/*
 * Supplies a GalleryParserFactory from module.provideGalleryParserFactory, which takes no
 * arguments, so this factory holds no providers; each get() calls the module again and throws
 * NullPointerException on a null result.
 */
package app.di2;

import app.content.resolver.parser.GalleryParserFactory;

public final class ProvideGalleryParserFactoryFactory implements dagger.internal.Factory {
    public final AppModule module;

    public ProvideGalleryParserFactoryFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        GalleryParserFactory result = module.provideGalleryParserFactory();

        com.google.android.gms.common.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
        return result;
    }
}
