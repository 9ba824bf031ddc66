package com.google.android.gms.cast.framework;

/** Stand-in for play-services-cast-framework's CastStateListener (Google Play services, not served here). */
public interface CastStateListener {
    void onCastStateChanged(int newState);
}
