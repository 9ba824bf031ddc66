package com.google.android.gms.cast.framework;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.StandInReceiver;
import com.google.android.gms.common.api.CommonStatusCodes;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-cast-framework's SessionManager (Google Play services, not served here): starts a
 * CastSession when a stand-in route is selected, ends it when the route is unselected or the app ends it, and
 * tells the registered SessionManagerListeners. While a session runs, the media session it hands to MediaRouter
 * opens the expanded controller that the CastMediaOptions name (the route button's controller dialog starts it).
 */
public class SessionManager {
    private final Context context;
    private final Runnable castStateChanged;
    private final CastOptions castOptions;
    private MediaSessionCompat mediaSession;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession session;
    private int sessionCount;

    SessionManager(Context context, CastOptions castOptions, Runnable castStateChanged) {
        this.context = context;
        this.castOptions = castOptions;
        this.castStateChanged = castStateChanged;
    }

    public CastSession getCurrentCastSession() { return session; }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        // sessionClass is ignored, so every listener is called with CastSessions; the library
        // calls a listener only for sessions of the class given.
        if (!listeners.contains(listener)) listeners.add((SessionManagerListener<CastSession>) listener);
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        listeners.remove(listener);
    }

    /** Ends the session; with stopCasting the receiver application stops too. */
    public void endCurrentSession(boolean stopCasting) {
        if (session == null) return;
        if (stopCasting) session.getReceiver().stop();
        MediaRouter.getInstance(context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
        end();
    }

    /**
     * Sessions here never fail, suspend or resume, so listeners only ever get the starting,
     * started, ending and ended callbacks.
     */
    void start(StandInReceiver receiver) {
        end();
        CastSession starting = new CastSession(receiver);
        session = starting;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarting(starting);
        starting.connect();
        startMediaSession();
        castStateChanged.run();
        // The ID comes from a local counter, not from the receiver as in the library.
        String sessionId = "standin-session-" + (++sessionCount);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarted(starting, sessionId);
    }

    void end() {
        CastSession ending = session;
        if (ending == null) return;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnding(ending);
        session = null;
        ending.disconnect();
        if (mediaSession != null) {
            MediaRouter.getInstance(context).setMediaSessionCompat(null);
            mediaSession.release();
            mediaSession = null;
        }
        castStateChanged.run();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnded(ending, CommonStatusCodes.SUCCESS);
    }

    private void startMediaSession() {
        CastMediaOptions mediaOptions = castOptions.getCastMediaOptions();
        String controller = mediaOptions == null ? null : mediaOptions.getExpandedControllerActivityClassName();
        if (controller == null) return;
        mediaSession = new MediaSessionCompat(context, "CastSession");
        Intent intent = new Intent().setClassName(context, controller).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mediaSession.setSessionActivity(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        mediaSession.setActive(true);
        MediaRouter.getInstance(context).setMediaSessionCompat(mediaSession);
    }
}
