/*
 * Declares an injector for LabelsSyncService, with an empty abstract builder for that service.
 */
package app.di2;

import com.app.chromecast.service.LabelsSyncService;

public interface LabelsSyncSubcomponent extends dagger.android.AndroidInjector<LabelsSyncService> {
    abstract class LabelsSyncBuilder extends dagger.android.AndroidInjector.Builder<LabelsSyncService> {

    }
}
