package com.google.android.gms.cast;

/** Stand-in for play-services-cast's Cast (Google Play services, not served here): only its Listener. */
public final class Cast {
    private Cast() {}

    /** Told of changes of the receiver application. */
    public static class Listener {
        public void onApplicationStatusChanged() {}
        public void onApplicationMetadataChanged(ApplicationMetadata metadata) {}
        public void onApplicationDisconnected(int statusCode) {}
        public void onActiveInputStateChanged(int state) {}
        public void onStandbyStateChanged(int state) {}
        public void onVolumeChanged() {}
    }
}
