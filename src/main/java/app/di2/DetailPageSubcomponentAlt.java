package app.di2;

import com.app.detail.DetailPageFragment;

public interface DetailPageSubcomponentAlt extends c0.b.a<DetailPageFragment> {
    /**
     * Bound to DetailPageFragment, the same type DetailPageSubcomponentHolder uses.
     */
    abstract class DetailPageAltBuilder extends c0.b.a.a_2<DetailPageFragment> {

    }
}
