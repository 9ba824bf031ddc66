package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import androidx.mediarouter.media.MediaRouter;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for play-services-cast-framework's CastContext (its real one needs the Play services APK, which
 * cannot start here). It reads the app's OptionsProvider from the manifest meta-data when declared, holds the SessionManager, and publishes the stand-in receivers to androidx.mediarouter through StandInRouteProvider:
 * selecting one of those routes starts a session.
 */
public class CastContext {
    static final String OPTIONS_PROVIDER_KEY = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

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
        // reset() has no counterpart in the library: it ends any session without stopping the
        // receiver, then clears MediaRouter's private sGlobal field by reflection.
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
        this.sessionManager = new SessionManager(context, readOptions(context), this::onCastStateChanged);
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

    private static CastOptions readOptions(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String className = info.metaData == null ? null : info.metaData.getString(OPTIONS_PROVIDER_KEY);
            // A missing meta-data entry yields default options here, while the library's
            // CastContext throws IllegalStateException.
            if (className == null) return new CastOptions.Builder().build();
            OptionsProvider provider = (OptionsProvider) Class.forName(className).getDeclaredConstructor().newInstance();
            // Only getCastOptions is used; getAdditionalSessionProviders is never called.
            return provider.getCastOptions(context);
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Failed to initialize CastContext.", e);
        }
    }
}
