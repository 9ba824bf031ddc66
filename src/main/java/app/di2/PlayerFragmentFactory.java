/*
 * Each get() returns a new PlayerSubcomponentImpl created as an inner instance of the held
 * QueueDetailPageActivitySubcomponentImpl, which ties it to that outer object.
 */
package app.di2;

public class PlayerFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module;

    public PlayerFragmentFactory(DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new PlayerSubcomponentImpl();
    }
}
