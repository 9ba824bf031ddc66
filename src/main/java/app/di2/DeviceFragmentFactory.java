package app.di2;

public class DeviceFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public DeviceFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Inner-class creation: a new DeviceFragmentSubcomponentImpl per call, tied to module.
        return module.new DeviceFragmentSubcomponentImpl();
    }
}
