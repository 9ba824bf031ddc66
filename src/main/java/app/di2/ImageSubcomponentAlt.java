package app.di2;

import com.app.gallery.ImageFragment;

public interface ImageSubcomponentAlt extends dagger.android.AndroidInjector<ImageFragment> {
    /**
     * Bound to ImageFragment; implicitly public and static, adding no members.
     */
    abstract class ImageAltBuilder extends dagger.android.AndroidInjector.Builder<ImageFragment> {

    }
}
