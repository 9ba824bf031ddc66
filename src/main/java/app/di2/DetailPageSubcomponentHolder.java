package app.di2;

import com.app.detail.DetailPageFragment;

public interface DetailPageSubcomponentHolder extends c0.b.a<DetailPageFragment> {
    /**
     * Bound to DetailPageFragment, the same type DetailPageSubcomponentAlt uses.
     */
    abstract class DetailPageHolderBuilder extends c0.b.a.a_2<DetailPageFragment> {

    }
}
