package com.google.android.gms.cast.framework.media;

/** Stand-in for play-services-cast-framework's NotificationOptions (Google Play services, not served here): named by CastMediaOptions only. */
public class NotificationOptions {
}
