package app.di2;

import app.labellist.LabelsFragment;

public interface LabelsSubcomponent extends dagger.android.AndroidInjector<LabelsFragment> {
    /**
     * Nested builder is implicitly public and static; it declares no members.
     */
    abstract class LabelBuilder extends dagger.android.AndroidInjector.Builder<LabelsFragment> {

    }
}
