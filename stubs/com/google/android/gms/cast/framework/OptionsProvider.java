package com.google.android.gms.cast.framework;

import android.content.Context;
import java.util.List;

/** Stand-in for play-services-cast-framework's OptionsProvider (Google Play services, not served here): the app's Cast options, named in the manifest meta-data. */
public interface OptionsProvider {
    CastOptions getCastOptions(Context context);
    List<SessionProvider> getAdditionalSessionProviders(Context context);
}
