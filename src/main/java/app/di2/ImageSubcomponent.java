package app.di2;

import app.player.display.PlayerDisplayFragment;

public interface ImageSubcomponent extends c0.b.a<PlayerDisplayFragment> {
    /**
     * Bound to PlayerDisplayFragment, the same type PlaybackSubcomponent is bound to.
     */
    abstract class ImageBuilder extends c0.b.a.a_2<PlayerDisplayFragment> {

    }
}
