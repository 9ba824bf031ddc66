/*
 * Injector contract for ItemsFragment under the items activity, with the standard AndroidInjector
 * Builder.
 */
package app.di2;

import com.app.itemslistui.ItemsFragment;
import dagger.android.AndroidInjector;

public interface ItemsActivityItemsFragmentSubcomponent extends AndroidInjector<ItemsFragment> {
    abstract class Builder extends AndroidInjector.Builder<ItemsFragment> { }
}
