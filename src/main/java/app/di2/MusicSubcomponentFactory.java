/*
 * Each get() creates a new MusicFragmentSubcomponentImpl as an inner instance of the held
 * HomeActivitySubcomponentImpl, so it can reach that outer object's state.
 */
package app.di2;

public class MusicSubcomponentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public MusicSubcomponentFactory(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new MusicFragmentSubcomponentImpl();
    }
}
