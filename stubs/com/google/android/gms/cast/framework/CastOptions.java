package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** Stand-in for play-services-cast-framework's CastOptions (Google Play services, not served here). */
public class CastOptions {
    /**
     * Stored but never read here; the library uses it to pick which receiver application to
     * launch.
     */
    private String receiverApplicationId;
    private CastMediaOptions castMediaOptions;

    public CastMediaOptions getCastMediaOptions() { return castMediaOptions; }

    public static class Builder {
        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            options.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            options.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() { return options; }
    }
}
