/*
 * Each get call creates a QueueFragmentSubcomponentImpl as an inner object of the held
 * QueueActivitySubcomponentImpl, scoping it to that queue activity.
 */
package app.di2;

import javax.inject.Provider;

public class QueueFragmentSubcomponentProvider implements Provider {
    public final DaggerAppComponent.QueueActivitySubcomponentImpl module;

    public QueueFragmentSubcomponentProvider(DaggerAppComponent.QueueActivitySubcomponentImpl module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return module.new QueueFragmentSubcomponentImpl(null);
    }
}
