/*
 * Injector contract for BucketItemsActivity; the nested abstract Builder, inherited from
 * AndroidInjector, builds it.
 */
package app.di2;

import com.app.gallery.BucketItemsActivity;
import dagger.android.AndroidInjector;

public interface BucketItemsActivitySubcomponent extends AndroidInjector<BucketItemsActivity> {
    abstract class Builder extends AndroidInjector.Builder<BucketItemsActivity> { }
}
