/*
 * Supplies the GalleryQueryFactory from AppModule.provideGalleryQueryFactory, which needs no
 * dependencies.
 */
package app.di2;

import app.gallery.mapping.GalleryQueryFactory;
import com.google.android.gms.common.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideGalleryQueryFactoryFactory implements Factory {
    public final AppModule component;

    public ProvideGalleryQueryFactoryFactory(AppModule component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // The module method runs again on each get call, since no result is stored.
        GalleryQueryFactory result = component.provideGalleryQueryFactory();
        // Null from the module method throws NullPointerException with this message.
        return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    }
}
