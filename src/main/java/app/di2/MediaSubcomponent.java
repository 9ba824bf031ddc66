package app.di2;

import app.player.display.QueueDetailPageFragment;

public interface MediaSubcomponent extends dagger.android.AndroidInjector<QueueDetailPageFragment> {
    /**
     * Bound to QueueDetailPageFragment, the same type QueueDetailPageFragmentSubcomponent uses.
     */
    abstract class MediaBuilder extends dagger.android.AndroidInjector.Builder<QueueDetailPageFragment> {

    }
}
