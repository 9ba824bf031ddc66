/*
 * Injector contract for QueueDetailPageActivity, with the standard AndroidInjector Builder to
 * create its instances.
 */
package app.di2;

import com.app.queuedetail.QueueDetailPageActivity;
import dagger.android.AndroidInjector;

public interface QueueDetailPageActivitySubcomponent extends AndroidInjector<QueueDetailPageActivity> {
    abstract class Builder extends AndroidInjector.Builder<QueueDetailPageActivity> { }
}
