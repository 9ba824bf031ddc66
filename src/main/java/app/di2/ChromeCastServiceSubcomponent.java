/*
 * Declares an injector for ChromeCastService plus an empty abstract builder bound to that same
 * service type.
 */
package app.di2;

import com.app.chromecast.service.ChromeCastService;

public interface ChromeCastServiceSubcomponent extends dagger.android.AndroidInjector<ChromeCastService> {
    abstract class ChromeCastServiceBuilder extends dagger.android.AndroidInjector.Builder<ChromeCastService> {

    }
}
