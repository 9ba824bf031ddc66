package app.di2;

import app.player.display.PlayerDisplayFragment;

public interface PlaybackSubcomponent extends c0.b.a<PlayerDisplayFragment> {
    /**
     * Bound to PlayerDisplayFragment, the same type ImageSubcomponent uses.
     */
    abstract class PlaybackBuilder extends c0.b.a.a_2<PlayerDisplayFragment> {

    }
}
