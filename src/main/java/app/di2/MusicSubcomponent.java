/*
 * Declares an injector and empty abstract builder for MusicFragment.
 */
package app.di2;

import com.app.music.MusicFragment;

public interface MusicSubcomponent extends dagger.android.AndroidInjector<MusicFragment> {
    abstract class MusicBuilder extends dagger.android.AndroidInjector.Builder<MusicFragment> {

    }
}
