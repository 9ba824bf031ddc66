/*
 * Declares the Dagger injector for QueueDetailPageFragment, with an abstract builder that creates
 * it.
 */
package app.di2;

import app.player.display.QueueDetailPageFragment;

public interface QueueDetailPageFragmentSubcomponent extends dagger.android.AndroidInjector<QueueDetailPageFragment> {
    abstract class QueueDetailPageFragmentBuilder extends dagger.android.AndroidInjector.Builder<QueueDetailPageFragment> {

    }
}
