package com.google.android.gms.cast.framework.media;

/** Stand-in for play-services-cast-framework's CastMediaOptions (Google Play services, not served here). */
public class CastMediaOptions {
    /**
     * Stored but never read, so no media notification is shown, unlike the library.
     */
    private NotificationOptions notificationOptions;
    private String expandedControllerActivityClassName;

    public String getExpandedControllerActivityClassName() { return expandedControllerActivityClassName; }

    public static class Builder {
        private final CastMediaOptions options = new CastMediaOptions();

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            options.notificationOptions = notificationOptions;
            return this;
        }

        public Builder setExpandedControllerActivityClassName(String className) {
            options.expandedControllerActivityClassName = className;
            return this;
        }

        public CastMediaOptions build() { return options; }
    }
}
