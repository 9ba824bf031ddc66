/*
 * Each get call returns a fresh HomeActivitySubcomponentFactory tied to the held
 * DaggerAppComponent as its enclosing instance.
 */
package app.di2;

import javax.inject.Provider;

public class HomeActivitySubcomponentProvider implements Provider {
    public final DaggerAppComponent module;

    public HomeActivitySubcomponentProvider(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new HomeActivitySubcomponentFactory(null);
    }
}
