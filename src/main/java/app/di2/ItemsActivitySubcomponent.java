/*
 * Injector contract for ItemsActivity, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.itemslistui.ItemsActivity;
import dagger.android.AndroidInjector;

public interface ItemsActivitySubcomponent extends AndroidInjector<ItemsActivity> {
    abstract class Builder extends AndroidInjector.Builder<ItemsActivity> { }
}
