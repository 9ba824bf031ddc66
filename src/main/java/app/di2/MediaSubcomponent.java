package app.di2;

import app.player.display.QueueDetailPageFragment;

public interface MediaSubcomponent extends c0.b.a<QueueDetailPageFragment> {
    /**
     * Bound to QueueDetailPageFragment, the same type SyncSubcomponent uses.
     */
    abstract class MediaBuilder extends c0.b.a.a_2<QueueDetailPageFragment> {

    }
}
