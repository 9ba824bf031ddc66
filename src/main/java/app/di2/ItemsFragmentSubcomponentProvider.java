/*
 * Each get call creates an ItemsFragmentSubcomponentImpl nested in the held
 * HomeActivitySubcomponentImpl, giving the fragment that home activity's bindings.
 */
package app.di2;

import javax.inject.Provider;

public class ItemsFragmentSubcomponentProvider implements Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public ItemsFragmentSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new ItemsFragmentSubcomponentImpl(null);
    }
}
