/*
 * Declares the Dagger injector for QueueFragment and its abstract builder.
 */
package app.di2;

import app.player.switchmap.QueueFragment;

public interface QueueFragmentSubcomponent extends dagger.android.AndroidInjector<QueueFragment> {
    abstract class QueueFragmentBuilder extends dagger.android.AndroidInjector.Builder<QueueFragment> {

    }
}
