package app.di2;

import app.artwork.ArtworkFragment;

public interface ArtworkSubcomponent extends c0.b.a<ArtworkFragment> {
    /**
     * Implicitly public and static as an interface member; declares no members.
     */
    abstract class ArtworkBuilder extends c0.b.a.a_2<ArtworkFragment> {

    }
}
