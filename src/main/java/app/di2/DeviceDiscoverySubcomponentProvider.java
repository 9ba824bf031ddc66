package app.di2;

import javax.inject.Provider;

public class DeviceDiscoverySubcomponentProvider implements Provider {
    public final DaggerAppComponent.HomeActivitySubcomponentImpl module;

    public DeviceDiscoverySubcomponentProvider(DaggerAppComponent.HomeActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Each call creates a new DeviceDiscovery subcomponent on this HomeActivity component.
        return module.new DeviceDiscoverySubcomponentImpl(null);
    }
}
