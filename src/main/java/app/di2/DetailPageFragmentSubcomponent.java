/*
 * Declares the Dagger injector for DetailPageFragment, with an abstract builder that creates it.
 */
package app.di2;

import com.app.detail.DetailPageFragment;

public interface DetailPageFragmentSubcomponent extends dagger.android.AndroidInjector<DetailPageFragment> {
    abstract class DetailPageFragmentBuilder extends dagger.android.AndroidInjector.Builder<DetailPageFragment> {

    }
}
