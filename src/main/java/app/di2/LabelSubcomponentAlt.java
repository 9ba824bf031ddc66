package app.di2;

import com.app.label.LabelFragment;

public interface LabelSubcomponentAlt extends dagger.android.AndroidInjector<LabelFragment> {
    /**
     * Bound to LabelFragment; implicitly public and static, declaring no members.
     */
    abstract class LabelAltBuilder extends dagger.android.AndroidInjector.Builder<LabelFragment> {

    }
}
