/*
 * Each get call creates an ItemsFragmentSubcomponentImpl inside the held
 * ItemsActivitySubcomponentImpl, not the one nested in HomeActivitySubcomponentImpl, so fragments
 * get items-activity bindings.
 */
package app.di2;

import javax.inject.Provider;

public class ItemsActivityItemsFragmentSubcomponentProvider implements Provider {
    public final DaggerAppComponent.ItemsActivitySubcomponentImpl module;

    public ItemsActivityItemsFragmentSubcomponentProvider(DaggerAppComponent.ItemsActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ItemsFragmentSubcomponentImpl(null);
    }
}
