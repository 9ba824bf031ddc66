/*
 * toJson writes contentId and contentType at top level and leaves out autoplay and preload time,
 * unlike the library, which nests the media object; a null value drops its key.
 */
package com.google.android.gms.cast;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for play-services-cast's MediaQueueItem (Google Play services, not served here): one entry of a receiver's queue. */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;
    private JSONObject customData;

    private MediaQueueItem(MediaInfo media) { this.media = media; }

    public MediaInfo getMedia() { return media; }
    public int getItemId() { return itemId; }
    public JSONObject getCustomData() { return customData; }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("itemId", itemId);
            json.put("contentId", media.getContentId());
            json.put("contentType", media.getContentType());
            json.put("customData", customData);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) { item = new MediaQueueItem(media); }

        public Builder(MediaQueueItem other) {
            item = new MediaQueueItem(other.media);
            item.itemId = other.itemId;
            item.autoplay = other.autoplay;
            item.preloadTime = other.preloadTime;
            item.customData = other.customData;
        }

        public Builder setCustomData(JSONObject customData) { item.customData = customData; return this; }
        public Builder setAutoplay(boolean autoplay) { item.autoplay = autoplay; return this; }
        public Builder setPreloadTime(double seconds) { item.preloadTime = seconds; return this; }
        public Builder clearItemId() { item.itemId = INVALID_ITEM_ID; return this; }
        public MediaQueueItem build() { return item; }
    }
}
