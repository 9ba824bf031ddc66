package app.di2;

import com.app.chromecast.service.ChromeCastService;

public interface ChromeCastServiceSubcomponent extends c0.b.a<ChromeCastService> {
    /**
     * Targets ChromeCastService, a service type, not a fragment; it adds nothing.
     */
    abstract class ChromeCastServiceBuilder extends c0.b.a.a_2<ChromeCastService> {

    }
}
