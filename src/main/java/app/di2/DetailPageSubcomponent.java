package app.di2;

import app.player.switchmap.QueueFragment;

public interface DetailPageSubcomponent extends c0.b.a<QueueFragment> {
    /**
     * Implicitly public and static as an interface member; it adds no members.
     */
    abstract class DetailPageBuilder extends c0.b.a.a_2<QueueFragment> {

    }
}
