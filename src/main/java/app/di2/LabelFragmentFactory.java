package app.di2;

public class LabelFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent module;

    public LabelFragmentFactory(DaggerAppComponent module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Inner-class creation: a new LabelFragmentSubcomponentImpl per call, tied to module.
        return module.new LabelFragmentSubcomponentImpl();
    }
}
