package app.di2;

import com.app.chromecast.service.LabelsSyncService;

public interface LabelsSyncSubcomponent extends c0.b.a<LabelsSyncService> {
    /**
     * Targets LabelsSyncService, a service type; the nested builder adds nothing.
     */
    abstract class LabelsSyncBuilder extends c0.b.a.a_2<LabelsSyncService> {

    }
}
