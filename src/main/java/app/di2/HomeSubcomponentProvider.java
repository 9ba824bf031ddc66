/*
 * Each get call builds a new HomeSubcomponentImpl as an inner object of the held
 * HomeActivitySubcomponentImpl, so it belongs to that home activity's graph.
 */
package app.di2;

import javax.inject.Provider;

public class HomeSubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public HomeSubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new HomeSubcomponentImpl(null);
    }
}
