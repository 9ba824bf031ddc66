package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.StandInReceiver;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for play-services-cast-framework's SessionManager (Google Play services, not served here): starts a
 * CastSession when a stand-in route is selected, ends it when the route is unselected or the app ends it, and
 * tells the registered SessionManagerListeners.
 */
public class SessionManager {
    private final Context context;
    private final Runnable castStateChanged;
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession session;
    private int sessionCount;

    SessionManager(Context context, Runnable castStateChanged) {
        this.context = context;
        this.castStateChanged = castStateChanged;
    }

    public CastSession getCurrentCastSession() { return session; }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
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

    void start(StandInReceiver receiver) {
        end();
        CastSession starting = new CastSession(receiver);
        session = starting;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarting(starting);
        starting.connect();
        castStateChanged.run();
        String sessionId = "standin-session-" + (++sessionCount);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionStarted(starting, sessionId);
    }

    void end() {
        CastSession ending = session;
        if (ending == null) return;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnding(ending);
        session = null;
        ending.disconnect();
        castStateChanged.run();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) listener.onSessionEnded(ending, 0);
    }
}
