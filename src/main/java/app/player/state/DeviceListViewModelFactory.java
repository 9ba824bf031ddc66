/*
 * Returns a new DeviceListViewModel on each get(); the one shared static instance keeps no state
 * between calls.
 */
package app.player.state;

import dagger.internal.Factory;

public final class DeviceListViewModelFactory implements Factory<Object> {


    public static final DeviceListViewModelFactory instance = new DeviceListViewModelFactory();

    @Override
    public Object get() {
        return new DeviceListViewModel();
    }
}
