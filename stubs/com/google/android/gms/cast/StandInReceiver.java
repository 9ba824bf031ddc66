package com.google.android.gms.cast;

import android.os.SystemClock;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for a Cast receiver device (a TV running the receiver application; none can be reached here).
 * It keeps the queue and the media status, plays, pauses, seeks and advances, and tells its observers
 * (the RemoteMediaClient of the connected session) of each change. An image is shown paused (it has no
 * timeline); other media play from position 0. Advancing past the last item leaves the player idle
 * with reason FINISHED.
 */
public final class StandInReceiver {
    /** Told of each change; RemoteMediaClient passes these on to the app's callbacks. */
    public interface Observer {
        void onQueueChanged();
        void onStatusChanged();
    }

    private final List<MediaQueueItem> queue = new ArrayList<>();
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private int nextItemId = 1;
    private int currentItemId = MediaQueueItem.INVALID_ITEM_ID;
    private int playerState = MediaStatus.PLAYER_STATE_IDLE;
    private int idleReason = MediaStatus.IDLE_REASON_NONE;
    private long position;
    private long positionSince;

    public void addObserver(Observer observer) { observers.add(observer); }
    public void removeObserver(Observer observer) { observers.remove(observer); }

    public List<MediaQueueItem> getQueue() { return new ArrayList<>(queue); }

    public int indexOf(int itemId) {
        for (int i = 0; i < queue.size(); i++) {
            if (queue.get(i).itemId == itemId) return i;
        }
        return -1;
    }

    public MediaQueueItem getCurrentItem() {
        int index = indexOf(currentItemId);
        return index < 0 ? null : queue.get(index);
    }

    public MediaStatus getStatus() {
        return new MediaStatus(playerState, idleReason);
    }

    /** The stream position in ms, moving on with the clock while playing. */
    public long getPosition() {
        if (playerState != MediaStatus.PLAYER_STATE_PLAYING) return position;
        return position + SystemClock.elapsedRealtime() - positionSince;
    }

    /** Replaces the queue and starts the item at startIndex. */
    public void load(MediaQueueItem[] items, int startIndex, long startPosition) {
        queue.clear();
        insert(items, MediaQueueItem.INVALID_ITEM_ID);
        start(queue.get(startIndex).itemId, startPosition);
    }

    /** Inserts before the item beforeItemId, or at the end for INVALID_ITEM_ID; returns the first new id. */
    public int insert(MediaQueueItem[] items, int beforeItemId) {
        int at = beforeItemId == MediaQueueItem.INVALID_ITEM_ID ? queue.size() : indexOf(beforeItemId);
        if (at < 0) throw new IllegalArgumentException("no item " + beforeItemId);
        int firstId = nextItemId;
        for (MediaQueueItem item : items) {
            MediaQueueItem copy = new MediaQueueItem.Builder(item).build();
            copy.itemId = nextItemId++;
            queue.add(at++, copy);
        }
        notifyQueue();
        return firstId;
    }

    /** Starts the item itemId at the position given. */
    public void start(int itemId, long startPosition) {
        currentItemId = itemId;
        idleReason = MediaStatus.IDLE_REASON_NONE;
        position = startPosition;
        positionSince = SystemClock.elapsedRealtime();
        String type = getCurrentItem().getMedia().getContentType();
        playerState = type != null && type.contains("image")
                ? MediaStatus.PLAYER_STATE_PAUSED : MediaStatus.PLAYER_STATE_PLAYING;
        notifyStatus();
    }

    public void play() {
        MediaQueueItem item = getCurrentItem();
        if (item == null || playerState != MediaStatus.PLAYER_STATE_PAUSED) return;
        String type = item.getMedia().getContentType();
        if (type != null && type.contains("image")) return;
        positionSince = SystemClock.elapsedRealtime();
        playerState = MediaStatus.PLAYER_STATE_PLAYING;
        notifyStatus();
    }

    public void pause() {
        if (playerState != MediaStatus.PLAYER_STATE_PLAYING) return;
        position = getPosition();
        playerState = MediaStatus.PLAYER_STATE_PAUSED;
        notifyStatus();
    }

    public void seek(long to) {
        if (getCurrentItem() == null) return;
        position = Math.max(0, to);
        positionSince = SystemClock.elapsedRealtime();
        notifyStatus();
    }

    /** Moves by step items (1 next, -1 previous); past the end the queue is finished. */
    public void advance(int step) {
        int index = indexOf(currentItemId) + step;
        if (index < 0) index = 0;
        if (index >= queue.size()) {
            finish(MediaStatus.IDLE_REASON_FINISHED);
            return;
        }
        start(queue.get(index).itemId, 0);
    }

    /** The receiver application stops: queue and status are cleared. */
    public void stop() {
        queue.clear();
        finish(MediaStatus.IDLE_REASON_INTERRUPTED);
        notifyQueue();
    }

    private void finish(int reason) {
        currentItemId = MediaQueueItem.INVALID_ITEM_ID;
        playerState = MediaStatus.PLAYER_STATE_IDLE;
        idleReason = reason;
        position = 0;
        notifyStatus();
    }

    private void notifyQueue() {
        for (Observer observer : observers) observer.onQueueChanged();
    }

    private void notifyStatus() {
        for (Observer observer : observers) observer.onStatusChanged();
    }
}
