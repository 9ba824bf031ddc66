package app.di2;

public class MusicFragmentFactory implements javax.inject.Provider {

    public final DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module;

    public MusicFragmentFactory(DaggerAppComponent.QueueDetailPageActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // Every call makes a new MusicSubcomponentImpl bound to this enclosing activity
        // subcomponent.
        return module.new MusicSubcomponentImpl();
    }
}
