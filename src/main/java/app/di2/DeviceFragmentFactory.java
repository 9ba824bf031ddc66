package app.di2;

public class DeviceFragmentFactory implements f0.a.a {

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
