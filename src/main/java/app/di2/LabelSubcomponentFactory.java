package app.di2;

public class LabelSubcomponentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.DetailPageActivitySubcomponentImpl module;

    public LabelSubcomponentFactory(DaggerAppComponent.DetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new LabelSubcomponentImpl inside this detail page activity
        // subcomponent.
        return module.new LabelSubcomponentImpl();
    }
}
