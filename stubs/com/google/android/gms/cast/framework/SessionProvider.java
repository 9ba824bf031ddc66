package com.google.android.gms.cast.framework;

/** Stand-in for play-services-cast-framework's SessionProvider (Google Play services, not served here): named by OptionsProvider only. */
public abstract class SessionProvider {
}
