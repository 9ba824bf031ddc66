package app.di2;

import app.player.display.PlayerDisplayFragment;

public interface PlaybackSubcomponent extends dagger.android.AndroidInjector<PlayerDisplayFragment> {
    /**
     * Bound to PlayerDisplayFragment, the same type PlayerDisplayFragmentSubcomponent uses.
     */
    abstract class PlaybackBuilder extends dagger.android.AndroidInjector.Builder<PlayerDisplayFragment> {

    }
}
