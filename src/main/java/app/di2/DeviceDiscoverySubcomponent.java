package app.di2;

import com.app.devicediscovery.DeviceDiscoveryFragment;

public interface DeviceDiscoverySubcomponent extends c0.b.a<DeviceDiscoveryFragment> {
    /**
     * Nested builder is implicitly public and static; it declares no members.
     */
    abstract class DeviceDiscoveryBuilder extends c0.b.a.a_2<DeviceDiscoveryFragment> {

    }
}
