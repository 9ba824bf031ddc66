package app.di2;

import app.player.display.PlayerDisplayFragment;

public interface ImageSubcomponent extends dagger.android.AndroidInjector<PlayerDisplayFragment> {
    /**
     * Bound to PlayerDisplayFragment, the same type PlaybackSubcomponent is bound to.
     */
    abstract class ImageBuilder extends dagger.android.AndroidInjector.Builder<PlayerDisplayFragment> {

    }
}
