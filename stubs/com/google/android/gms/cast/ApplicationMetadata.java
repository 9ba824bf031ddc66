package com.google.android.gms.cast;

/** Stand-in for play-services-cast's ApplicationMetadata (Google Play services, not served here): named by Cast.Listener only. */
public class ApplicationMetadata {
}
