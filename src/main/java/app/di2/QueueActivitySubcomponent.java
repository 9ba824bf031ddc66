/*
 * Injector contract for QueueActivity, with the standard AndroidInjector Builder.
 */
package app.di2;

import com.app.queue.QueueActivity;
import dagger.android.AndroidInjector;

public interface QueueActivitySubcomponent extends AndroidInjector<QueueActivity> {
    abstract class Builder extends AndroidInjector.Builder<QueueActivity> { }
}
