package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.StandInReceiver;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Cast devices on the network (found by Play services' own route provider, not here): a
 * MediaRouteProvider for androidx.mediarouter that publishes one stand-in receiver per name in the setting
 * "cast.devices" (comma separated; one "Living Room TV" by default). Selecting a route starts a Cast session
 * with that receiver; unselecting it ends the session.
 */
public final class StandInRouteProvider extends MediaRouteProvider {
    /** The control category of the published routes (with MediaControlIntent.CATEGORY_REMOTE_PLAYBACK). */
    public static final String CATEGORY_CAST = "com.google.android.gms.cast.CATEGORY_CAST";

    private final SessionManager sessionManager;
    private final Map<String, StandInReceiver> receivers = new LinkedHashMap<>();

    StandInRouteProvider(Context context, SessionManager sessionManager) {
        super(context);
        this.sessionManager = sessionManager;
        IntentFilter filter = new IntentFilter();
        filter.addCategory(CATEGORY_CAST);
        filter.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
        MediaRouteProviderDescriptor.Builder descriptor = new MediaRouteProviderDescriptor.Builder();
        for (String name : System.getProperty("cast.devices", "Living Room TV").split(",")) {
            if (name.trim().isEmpty()) continue;
            String id = "standin-receiver-" + receivers.size();
            receivers.put(id, new StandInReceiver());
            descriptor.addRoute(new MediaRouteDescriptor.Builder(id, name.trim())
                    .setDescription("Stand-in receiver")
                    .addControlFilter(filter)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setDeviceType(MediaRouter.RouteInfo.DEVICE_TYPE_TV)
                    .setEnabled(true)
                    .build());
        }
        setDescriptor(descriptor.build());
    }

    boolean hasReceivers() { return !receivers.isEmpty(); }

    @Override
    public RouteController onCreateRouteController(String routeId) {
        StandInReceiver receiver = receivers.get(routeId);
        if (receiver == null) return null;
        return new RouteController() {
            @Override
            public void onSelect() { sessionManager.start(receiver); }

            @Override
            public void onUnselect(int reason) { sessionManager.end(); }
        };
    }
}
