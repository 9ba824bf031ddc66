package app.player.state;

import dagger.internal.Factory;

public final class StateFactory implements Factory<Object> {


    /**
     * One shared factory, but get() still returns a new DeviceListViewModel on every call.
     */
    public static final StateFactory instance = new StateFactory();

    @Override
    public Object get() {
        return new DeviceListViewModel();
    }
}
