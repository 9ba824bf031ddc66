package app.player.state;

import app.di.provider.c;

public final class StateFactory implements c {


    /**
     * One shared factory, but get() still returns a new DeviceListViewModel on every call.
     */
    public static final StateFactory instance = new StateFactory();

    @Override
    public Object get() {
        return new DeviceListViewModel();
    }
}
