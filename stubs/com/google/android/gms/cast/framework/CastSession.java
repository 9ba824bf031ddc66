package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.StandInReceiver;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for play-services-cast-framework's CastSession (Google Play services, not served here): the
 * connection to one stand-in receiver, with its RemoteMediaClient while connected.
 */
public class CastSession {
    private final StandInReceiver receiver;
    private final List<Cast.Listener> castListeners = new CopyOnWriteArrayList<>();
    private RemoteMediaClient remoteMediaClient;

    CastSession(StandInReceiver receiver) { this.receiver = receiver; }

    StandInReceiver getReceiver() { return receiver; }

    public RemoteMediaClient getRemoteMediaClient() { return remoteMediaClient; }
    public boolean isConnected() { return remoteMediaClient != null; }
    /**
     * Fixed false here because connect() finishes at once, while the library's session reports
     * true during its connection handshake.
     */
    public boolean isConnecting() { return false; }

    public void addCastListener(Cast.Listener listener) { castListeners.add(listener); }
    public void removeCastListener(Cast.Listener listener) { castListeners.remove(listener); }

    void connect() { remoteMediaClient = new RemoteMediaClient(receiver); }

    void disconnect() {
        if (remoteMediaClient == null) return;
        remoteMediaClient.release();
        remoteMediaClient = null;
        for (Cast.Listener listener : castListeners) listener.onApplicationDisconnected(CommonStatusCodes.SUCCESS);
    }
}
