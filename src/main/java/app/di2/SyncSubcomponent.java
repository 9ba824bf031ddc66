package app.di2;

import app.player.display.QueueDetailPageFragment;

public interface SyncSubcomponent extends dagger.android.AndroidInjector<QueueDetailPageFragment> {
    /**
     * Bound to QueueDetailPageFragment, the same type MediaSubcomponent uses.
     */
    abstract class SyncBuilder extends dagger.android.AndroidInjector.Builder<QueueDetailPageFragment> {

    }
}
