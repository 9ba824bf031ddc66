/*
 * Injector contract for VideoFragment, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.gallery.VideoFragment;
import dagger.android.AndroidInjector;

public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
    abstract class Builder extends AndroidInjector.Builder<VideoFragment> { }
}
