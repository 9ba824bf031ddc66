/*
 * putString skips the library's check that a predefined key holds a String, and mediaType and
 * images have no getters.
 */
package com.google.android.gms.cast;

import android.os.Bundle;
import com.google.android.gms.common.images.WebImage;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for play-services-cast's MediaMetadata (Google Play services, not served here): title, texts and images of a media. */
public class MediaMetadata {
    public static final int MEDIA_TYPE_MOVIE = 1;
    public static final int MEDIA_TYPE_MUSIC_TRACK = 3;
    public static final int MEDIA_TYPE_PHOTO = 4;
    public static final String KEY_TITLE = "com.google.android.gms.cast.metadata.TITLE";
    public static final String KEY_SUBTITLE = "com.google.android.gms.cast.metadata.SUBTITLE";
    public static final String KEY_STUDIO = "com.google.android.gms.cast.metadata.STUDIO";

    private final int mediaType;
    private final Bundle values = new Bundle();
    private final List<WebImage> images = new ArrayList<>();

    public MediaMetadata(int mediaType) {
        this.mediaType = mediaType;
    }

    public void putString(String key, String value) { values.putString(key, value); }
    public String getString(String key) { return values.getString(key); }
    public void addImage(WebImage image) { images.add(image); }
}
