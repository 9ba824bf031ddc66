/*
 * Declares an injector for DeviceDiscoveryFragment, with an empty abstract builder whose type
 * parameter is that fragment.
 */
package app.di2;

import com.app.devicediscovery.DeviceDiscoveryFragment;

public interface DeviceDiscoverySubcomponent extends dagger.android.AndroidInjector<DeviceDiscoveryFragment> {
    abstract class DeviceDiscoveryBuilder extends dagger.android.AndroidInjector.Builder<DeviceDiscoveryFragment> {

    }
}
