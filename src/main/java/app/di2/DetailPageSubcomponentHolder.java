package app.di2;

import com.app.detail.DetailPageFragment;

public interface DetailPageSubcomponentHolder extends dagger.android.AndroidInjector<DetailPageFragment> {
    /**
     * Bound to DetailPageFragment, the same type DetailPageSubcomponentAlt uses.
     */
    abstract class DetailPageHolderBuilder extends dagger.android.AndroidInjector.Builder<DetailPageFragment> {

    }
}
