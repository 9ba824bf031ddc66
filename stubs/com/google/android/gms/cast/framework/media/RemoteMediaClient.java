package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaSeekOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.StandInReceiver;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

/**
 * Stand-in for play-services-cast-framework's RemoteMediaClient (Google Play services, not served here):
 * sends the app's requests to the session's stand-in receiver and reports its changes to the registered
 * Callbacks and ProgressListeners on the main thread, as the real client does.
 */
public class RemoteMediaClient implements StandInReceiver.Observer {
    /** Told when the receiver's status or queue changes. */
    public abstract static class Callback {
        /**
         * Only onStatusUpdated and onQueueStatusUpdated are ever called here; the library also
         * reports metadata, preload, ad break and outgoing request events.
         */
        public void onStatusUpdated() {}
        public void onMetadataUpdated() {}
        public void onQueueStatusUpdated() {}
        public void onPreloadStatusUpdated() {}
        public void onSendingRemoteMediaRequest() {}
        public void onAdBreakStatusUpdated() {}
    }

    /** Told the stream position every period while media plays. */
    public interface ProgressListener {
        void onProgressUpdated(long progressMs, long durationMs);
    }

    /** The answer to a request. */
    public interface MediaChannelResult extends Result {
        JSONObject getCustomData();
    }

    private final StandInReceiver receiver;
    private final MediaQueue mediaQueue;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<ProgressListener, Long> progressListeners = new ConcurrentHashMap<>();
    private boolean released;
    // The last status the receiver sent, with its item: what the app reads until the next one arrives.
    private MediaStatus status;
    private MediaQueueItem currentItem;

    /** Made by the stand-in CastSession when it connects. */
    public RemoteMediaClient(StandInReceiver receiver) {
        this.receiver = receiver;
        this.mediaQueue = new MediaQueue(receiver);
        this.status = receiver.getStatus();
        this.currentItem = receiver.getCurrentItem();
        receiver.addObserver(this);
    }

    /** The session ended: the client stops reporting. */
    public void release() {
        released = true;
        receiver.removeObserver(this);
        handler.removeCallbacksAndMessages(null);
    }

    public void registerCallback(Callback callback) { callbacks.add(callback); }
    public void unregisterCallback(Callback callback) { callbacks.remove(callback); }

    public boolean addProgressListener(ProgressListener listener, long periodMs) {
        if (progressListeners.put(listener, periodMs) == null) scheduleProgress(listener);
        return true;
    }

    public void removeProgressListener(ProgressListener listener) { progressListeners.remove(listener); }

    public MediaQueue getMediaQueue() { return mediaQueue; }
    public MediaQueueItem getCurrentItem() { return currentItem; }
    public MediaStatus getMediaStatus() { return status; }
    public int getIdleReason() { return status.getIdleReason(); }
    public boolean isPlaying() { return status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING; }
    public long getApproximateStreamPosition() { return receiver.getPosition(); }

    public PendingResult<MediaChannelResult> play() { receiver.play(); return done(); }
    public PendingResult<MediaChannelResult> pause() { receiver.pause(); return done(); }

    public PendingResult<MediaChannelResult> togglePlayback() {
        if (receiver.getStatus().getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) receiver.pause(); else receiver.play();
        return done();
    }

    public PendingResult<MediaChannelResult> seek(MediaSeekOptions options) {
        receiver.seek(options.getPosition());
        return done();
    }

    public PendingResult<MediaChannelResult> queueNext(JSONObject customData) { receiver.advance(1); return done(); }
    public PendingResult<MediaChannelResult> queuePrev(JSONObject customData) { receiver.advance(-1); return done(); }

    public PendingResult<MediaChannelResult> queueJumpToItem(int itemId, JSONObject customData) {
        if (receiver.indexOf(itemId) < 0) return failed();
        receiver.start(itemId, 0);
        return done();
    }

    /**
     * repeatMode and customData are ignored here; the library sends both to the receiver.
     */
    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        if (items.length == 0 || startIndex < 0 || startIndex >= items.length) return failed();
        receiver.load(items, startIndex, 0);
        return done();
    }

    public PendingResult<MediaChannelResult> queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
        if (insertBeforeItemId != MediaQueueItem.INVALID_ITEM_ID && receiver.indexOf(insertBeforeItemId) < 0) return failed();
        receiver.insert(items, insertBeforeItemId);
        return done();
    }

    public PendingResult<MediaChannelResult> queueAppendItem(MediaQueueItem item, JSONObject customData) {
        return queueInsertItems(new MediaQueueItem[] {item}, MediaQueueItem.INVALID_ITEM_ID, customData);
    }

    public PendingResult<MediaChannelResult> queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
        if (insertBeforeItemId != MediaQueueItem.INVALID_ITEM_ID && receiver.indexOf(insertBeforeItemId) < 0) return failed();
        receiver.start(receiver.insert(new MediaQueueItem[] {item}, insertBeforeItemId), 0);
        return done();
    }

    @Override
    public void onQueueChanged() {
        handler.post(() -> {
            for (Callback callback : callbacks) callback.onQueueStatusUpdated();
        });
    }

    @Override
    public void onStatusChanged() {
        MediaStatus sent = receiver.getStatus();
        MediaQueueItem sentItem = receiver.getCurrentItem();
        handler.post(() -> {
            status = sent;
            currentItem = sentItem;
            for (Callback callback : callbacks) callback.onStatusUpdated();
        });
    }

    private void scheduleProgress(ProgressListener listener) {
        Long period = progressListeners.get(listener);
        if (period == null || released) return;
        handler.postDelayed(() -> {
            if (released || !progressListeners.containsKey(listener)) return;
            if (receiver.getStatus().getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING) {
                // Duration is always 0 here; the library passes the loaded media's duration.
                listener.onProgressUpdated(receiver.getPosition(), 0);
            }
            scheduleProgress(listener);
        }, period);
    }

    private static PendingResult<MediaChannelResult> done() { return result(Status.RESULT_SUCCESS); }
    private static PendingResult<MediaChannelResult> failed() { return result(Status.RESULT_INTERNAL_ERROR); }

    /**
     * Each result is already complete and has null custom data; the library's results complete
     * only when the receiver answers.
     */
    private static PendingResult<MediaChannelResult> result(Status status) {
        MediaChannelResult result = new MediaChannelResult() {
            @Override public Status getStatus() { return status; }
            @Override public JSONObject getCustomData() { return null; }
        };
        return PendingResults.immediatePendingResult(result);
    }
}
