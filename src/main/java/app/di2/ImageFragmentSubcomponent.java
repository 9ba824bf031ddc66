/*
 * Declares the Dagger injector for ImageFragment and its abstract builder.
 */
package app.di2;

import com.app.gallery.ImageFragment;

public interface ImageFragmentSubcomponent extends dagger.android.AndroidInjector<ImageFragment> {
    abstract class ImageFragmentBuilder extends dagger.android.AndroidInjector.Builder<ImageFragment> {

    }
}
