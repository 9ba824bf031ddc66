package app.di2;

import com.app.label.LabelFragment;

public interface LabelSubcomponentAlt extends c0.b.a<LabelFragment> {
    /**
     * Bound to LabelFragment; implicitly public and static, declaring no members.
     */
    abstract class LabelAltBuilder extends c0.b.a.a_2<LabelFragment> {

    }
}
