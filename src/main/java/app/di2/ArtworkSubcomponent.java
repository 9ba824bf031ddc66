/*
 * Declares an injector for ArtworkFragment together with an abstract builder typed to that
 * fragment.
 */
package app.di2;

import app.artwork.ArtworkFragment;

public interface ArtworkSubcomponent extends dagger.android.AndroidInjector<ArtworkFragment> {
    abstract class ArtworkBuilder extends dagger.android.AndroidInjector.Builder<ArtworkFragment> {

    }
}
