package app.di2;

import com.app.gallery.ImageFragment;

public interface ImageSubcomponentAlt extends c0.b.a<ImageFragment> {
    /**
     * Bound to ImageFragment; implicitly public and static, adding no members.
     */
    abstract class ImageAltBuilder extends c0.b.a.a_2<ImageFragment> {

    }
}
