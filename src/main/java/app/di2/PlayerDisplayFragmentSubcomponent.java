/*
 * Declares the Dagger injector for PlayerDisplayFragment, with an abstract builder that creates
 * it.
 */
package app.di2;

import app.player.display.PlayerDisplayFragment;

public interface PlayerDisplayFragmentSubcomponent extends dagger.android.AndroidInjector<PlayerDisplayFragment> {
    abstract class PlayerDisplayFragmentBuilder extends dagger.android.AndroidInjector.Builder<PlayerDisplayFragment> {

    }
}
