package app.di2;

import com.app.detail.DetailPageFragment;

public interface DetailPageSubcomponentHolder extends dagger.android.AndroidInjector<DetailPageFragment> {
    /**
     * Bound to DetailPageFragment, the same type DetailPageFragmentSubcomponent uses.
     */
    abstract class DetailPageHolderBuilder extends dagger.android.AndroidInjector.Builder<DetailPageFragment> {

    }
}
