/*
 * Injector contract for ItemsFragment, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.itemslistui.ItemsFragment;
import dagger.android.AndroidInjector;

public interface ItemsFragmentSubcomponent extends AndroidInjector<ItemsFragment> {
    abstract class Builder extends AndroidInjector.Builder<ItemsFragment> { }
}
