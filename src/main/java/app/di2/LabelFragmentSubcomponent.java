/*
 * Declares the Dagger injector for LabelFragment and its abstract builder.
 */
package app.di2;

import com.app.label.LabelFragment;

public interface LabelFragmentSubcomponent extends dagger.android.AndroidInjector<LabelFragment> {
    abstract class LabelFragmentBuilder extends dagger.android.AndroidInjector.Builder<LabelFragment> {

    }
}
