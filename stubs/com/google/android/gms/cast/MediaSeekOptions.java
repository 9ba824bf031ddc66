package com.google.android.gms.cast;

/** Stand-in for play-services-cast's MediaSeekOptions (Google Play services, not served here): where to seek to. */
public class MediaSeekOptions {
    private final long position;

    private MediaSeekOptions(long position) { this.position = position; }

    public long getPosition() { return position; }

    public static class Builder {
        private long position;

        public Builder setPosition(long position) { this.position = position; return this; }
        public MediaSeekOptions build() { return new MediaSeekOptions(position); }
    }
}
