package app.di2;

import app.player.display.QueueDetailPageFragment;

public interface SyncSubcomponent extends c0.b.a<QueueDetailPageFragment> {
    /**
     * Bound to QueueDetailPageFragment, the same type MediaSubcomponent uses.
     */
    abstract class SyncBuilder extends c0.b.a.a_2<QueueDetailPageFragment> {

    }
}
