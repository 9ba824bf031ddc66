/*
 * Injector contract for BucketItemsFragment, with the standard AndroidInjector Builder to create
 * its instances.
 */
package app.di2;

import com.app.gallery.BucketItemsFragment;
import dagger.android.AndroidInjector;

public interface BucketItemsFragmentSubcomponent extends AndroidInjector<BucketItemsFragment> {
    abstract class Builder extends AndroidInjector.Builder<BucketItemsFragment> { }
}
