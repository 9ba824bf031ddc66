package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.StandInReceiver;
import java.util.List;

/** Stand-in for play-services-cast-framework's MediaQueue (Google Play services, not served here): the receiver's queue as the app sees it. */
public class MediaQueue {
    private final StandInReceiver receiver;

    MediaQueue(StandInReceiver receiver) { this.receiver = receiver; }

    public int getItemCount() { return receiver.getQueue().size(); }

    public int[] getItemIds() {
        List<MediaQueueItem> items = receiver.getQueue();
        int[] ids = new int[items.size()];
        for (int i = 0; i < ids.length; i++) ids[i] = items.get(i).getItemId();
        return ids;
    }

    public int itemIdAtIndex(int index) {
        List<MediaQueueItem> items = receiver.getQueue();
        return index >= 0 && index < items.size() ? items.get(index).getItemId() : MediaQueueItem.INVALID_ITEM_ID;
    }

    public int indexOfItemWithId(int itemId) { return receiver.indexOf(itemId); }

    /**
     * Returns the item at once; the library's MediaQueue may return null and fetch the item from
     * the receiver.
     */
    public MediaQueueItem getItemAtIndex(int index) {
        List<MediaQueueItem> items = receiver.getQueue();
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }
}
