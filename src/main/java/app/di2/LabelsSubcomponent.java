package app.di2;

import app.labellist.LabelsFragment;

public interface LabelsSubcomponent extends c0.b.a<LabelsFragment> {
    /**
     * Nested builder is implicitly public and static; it declares no members.
     */
    abstract class LabelBuilder extends c0.b.a.a_2<LabelsFragment> {

    }
}
