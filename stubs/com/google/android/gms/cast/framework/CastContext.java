package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.media.MediaRouter;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for play-services-cast-framework's CastContext (its real one needs the Play services APK, which
 * cannot start here). It holds the SessionManager, and publishes the stand-in receivers to androidx.mediarouter through StandInRouteProvider:
 * selecting one of those routes starts a session.
 */
public class CastContext {
    private static CastContext instance;

    private final SessionManager sessionManager;
    private final StandInRouteProvider routeProvider;
    private final List<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) instance = new CastContext(context.getApplicationContext());
        return instance;
    }

    /** Forgets the shared instance, its receivers and MediaRouter's process-wide router (between tests). */
    public static synchronized void reset() {
        if (instance != null) instance.sessionManager.endCurrentSession(false);
        instance = null;
        try {
            Field global = MediaRouter.class.getDeclaredField("sGlobal");
            global.setAccessible(true);
            global.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private CastContext(Context context) {
        this.sessionManager = new SessionManager(context, this::onCastStateChanged);
        this.routeProvider = new StandInRouteProvider(context, sessionManager);
        MediaRouter.getInstance(context).addProvider(routeProvider);
    }

    public SessionManager getSessionManager() { return sessionManager; }

    public int getCastState() {
        CastSession session = sessionManager.getCurrentCastSession();
        if (session != null) return session.isConnected() ? CastState.CONNECTED : CastState.CONNECTING;
        return routeProvider.hasReceivers() ? CastState.NOT_CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) { castStateListeners.add(listener); }
    public void removeCastStateListener(CastStateListener listener) { castStateListeners.remove(listener); }

    private void onCastStateChanged() {
        int state = getCastState();
        for (CastStateListener listener : castStateListeners) listener.onCastStateChanged(state);
    }
}
