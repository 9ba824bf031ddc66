/*
 * Declares an injector and empty abstract builder for LabelFragment.
 */
package app.di2;

import com.app.label.LabelFragment;

public interface LabelsSubcomponent extends dagger.android.AndroidInjector<LabelFragment> {
    abstract class LabelBuilder extends dagger.android.AndroidInjector.Builder<LabelFragment> {

    }
}
