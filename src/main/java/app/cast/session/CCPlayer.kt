/*
 * Drives a Cast receiver's queue for the app's Item objects. getMediaItem turns each Item into a
 * MediaQueueItem whose customData holds id, name and path. processPlay then loads, inserts or
 * appends these through the session's RemoteMediaClient, and registers progress, status and cast
 * listeners on that client. Images do not advance on their own: startCounting runs a one-second
 * CountDownTimer that reports progress to playerCallback and calls playNext near the end, and
 * pause cancels it. Shared state lives in the companion object, which is reached through
 * getInstance; endSession drops the session, the context and the instance but keeps the callbacks.
 */
package app.cast.session

import android.app.Application
import android.content.Context
import android.os.CountDownTimer
import android.widget.Toast
import app.analytics.KeyTypeLogger
import app.cast.model.NotificationInfo
import cast.util.CastUtil
import app.core.utils.Logger
import app.core.utils.PreferenceStore
import com.app.core.model.Item
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaSeekOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.Status
import com.moboapp.ct.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.math.ceil

/**
 * Implements Player and also receives receiver progress every 1000 ms once processPlay adds this
 * object as a progress listener.
 */
class CCPlayer(context: Context) : Player,
    RemoteMediaClient.ProgressListener {

    /**
     * Set by casting the constructor context, so a non-Application context throws
     * ClassCastException; getInstance passes applicationContext for this reason.
     */
    var application: Application
    /**
     * Local copy of the queued items, read by position: getItemIdByIndex compares it with the
     * receiver's customData ids and onProgressUpdated reads the type at currentPlayingItemIndex.
     */
    var queueItems: MutableList<Item>
    /**
     * -1 means no local item; onProgressUpdated range-checks it before indexing queueItems.
     */
    var currentPlayingItemIndex: Int

    /**
     * Full image interval in milliseconds. For example, a resource value of 5000 gives 6000, and
     * startCounting derives 6 whole seconds from that.
     */
    var imageCastInterval: Long = 0
    /**
     * Holds only the latest image countdown; pause cancels it, and startCountDown calls pause
     * before starting a new one.
     */
    private var countDownTimer : CountDownTimer? = null
    private var castContext: CastContext? = null
    /**
     * Null after endSession until initiateSession adopts a session again; every remote call here
     * goes through it with safe calls.
     */
    var castSession: CastSession? = null
    /**
     * Remembers which RemoteMediaClient the status callback is registered on, so processPlay can
     * tell when the client has changed.
     */
    private var statusListener: RemoteStatusListener? = null
    private var sessionLogger: CastSessionLogger? = null
    /**
     * lateinit, so setupSessionManagerListener must run before anything adds or removes it; init
     * keeps that order.
     */
    private lateinit var sessionManagerListener: SessionManagerListener<CastSession>

    /**
     * The shared CastContext is fetched before the current session is read from it, and the
     * listener is created before it is registered.
     */
    init {
        application = context as Application
        queueItems = mutableListOf()
        currentPlayingItemIndex = -1

        // toLong throws NumberFormatException if the resource is not a plain integer.
        imageCastInterval = application.getString(R.string.default_image_cast_interval).toLong() + 1000

        castContext = CastContext.getSharedInstance(application)
        castSession = castContext?.sessionManager?.currentCastSession

        setupSessionManagerListener()
        registerSessionManagerListener()
    }

    /**
     * Absolute seek, in milliseconds; it does nothing when there is no session or client.
     */
    fun seek(time: Int) {
        val seekOptions = MediaSeekOptions.Builder().setPosition(time.toLong()).build()
        castSession?.remoteMediaClient?.seek(seekOptions)
    }

    /**
     * Translates a queue index into the receiver's item id and awaits the jump on the IO
     * dispatcher. This requires a client: without one, mStatus is never assigned and reading it at
     * the return throws.
     */
    suspend fun jumpToIndex(position: Int): Status {   // jumpTo item position
        lateinit var mStatus: Status
        castSession?.remoteMediaClient?.let { remoteMediaClient ->
            val itemId = remoteMediaClient.mediaQueue.itemIdAtIndex(position)
            val pendingResult = remoteMediaClient.queueJumpToItem(itemId, null)
            val channelResult = withContext(Dispatchers.IO) {
                pendingResult.await()
            }
            mStatus = channelResult.status
            if (mStatus != Status.RESULT_SUCCESS) {
                Toast.makeText(
                    application, channelResult.status.statusCode.toString() +
                            ": something went wrong! " +
                            "selected item is not being processed successfully", Toast.LENGTH_SHORT
                ).show()
            } else if (mStatus == Status.RESULT_SUCCESS) {
                // After a successful jump to an image, pause cancels any running countdown and
                // reports PAUSE, so the image waits for resumePlay or startCountDown; the !!
                // throws if the item has no media.
                if (remoteMediaClient.currentItem?.media?.contentType!!.contains("image")) {
                    pause()
                }
            }
        }
        return mStatus
    }

    fun currentPlayingMediaItem(): MediaQueueItem? {
        return castSession?.remoteMediaClient?.currentItem
    }

    /**
     * Position of the playing item in the receiver's mediaQueue, found through its item id; -1
     * when there is no client or no current item.
     */
    val currentItemIndex: Int
        get() {
        if (castSession?.remoteMediaClient != null) {
            val remoteMediaClient = castSession?.remoteMediaClient as RemoteMediaClient
            val item = remoteMediaClient.currentItem
            if (item != null) {
                return remoteMediaClient.mediaQueue.indexOfItemWithId(item.itemId)
            }
        }
        return -1
    }

    /**
     * Returns 0 both when disconnected and when the receiver queue is empty, so callers cannot
     * tell these apart.
     */
    fun getCurrentQueueCount(): Int {
        var count = 0
        if (castSession == null || !isConnected()) {
            return count
        }
        if (castSession?.remoteMediaClient != null) {
            count = castSession?.remoteMediaClient?.mediaQueue?.itemCount as Int
        }
        return count
    }

    /**
     * Reads the title and subtitle from the Cast metadata and the path from the customData written
     * by getMediaItem. The title!! throws when there is no title, and JSONObject.getString throws
     * when "path" is absent.
     */
    override fun getNotificationInfo() : NotificationInfo? {
        if (!isConnected()) return null
        val remoteMediaClient = castSession?.remoteMediaClient ?: return null
        val itemId : Int
        val item = remoteMediaClient.currentItem ?: return null
        val content : String = item.media.contentType
        Logger.info("OnNotification", "content = $content, Notification without parameter ${item.toJson()}")
        val title : String? = item.media?.metadata?.getString(MediaMetadata.KEY_TITLE)
        val subtitle : String? = item.media?.metadata?.getString(MediaMetadata.KEY_SUBTITLE)
        val path : String = item.customData?.getString("path")?:""
        itemId = item.itemId  // current playing item id
        return buildNotification(itemId, title!!, subtitle, path, item.media.contentType)
    }

    /**
     * -1 without a client, null when there is no media status yet, otherwise a MediaStatus
     * PLAYER_STATE value.
     */
    val playerState: Int?
        get() {
        val remoteMediaClient = castSession?.remoteMediaClient ?: return -1
        val mediaStatus = remoteMediaClient.mediaStatus
        return mediaStatus?.playerState
    }

    fun getPlayingItem(): MediaQueueItem? {
        return castSession?.remoteMediaClient?.currentItem
    }

    /**
     * Falls back to NO_DEVICES_AVAILABLE once endSession has cleared castContext.
     */
    fun getCastState(): Int {
        return castContext?.castState ?: CastState.NO_DEVICES_AVAILABLE
    }

    /**
     * Also counts a session that is still connecting, but only if it already has a
     * RemoteMediaClient.
     */
    fun isConnected(): Boolean {
        if (castSession == null) return false
        return (castSession!!.isConnected || castSession!!.isConnecting) && castSession?.remoteMediaClient != null
    }

    /**
     * When the current item is an image, pause first cancels its countdown and reports PAUSE; then
     * the receiver advances its own queue.
     */
    override fun playNext() {    // play next
        if (castSession?.remoteMediaClient != null) {
            val remoteMediaClient = castSession?.remoteMediaClient
            val item = remoteMediaClient?.currentItem
            if (item != null) {
                val type = item.media.contentType
                if (type.contains("image")) {
                    pause()
                }
            }
            remoteMediaClient?.queueNext(null)
            actionTracker?.logEvent("cc_queue_item_action_next")
        }
    }

    /**
     * Toggles on the receiver; states other than playing or paused, such as buffering, toggle
     * without logging an event.
     */
    fun playPause() {    // play/pause
        val remoteMediaClient = castSession?.remoteMediaClient
        val playerState = remoteMediaClient?.mediaStatus?.playerState
        remoteMediaClient?.togglePlayback()
        // The state is read before the toggle: playing is paused, paused is resumed.
        if (playerState == MediaStatus.PLAYER_STATE_PLAYING) {
            actionTracker?.logEvent("cc_queue_item_action_pause")
        } else if (playerState == MediaStatus.PLAYER_STATE_PAUSED) {
            actionTracker?.logEvent("cc_queue_item_action_play")
        }
    }

    /**
     * Mirrors playNext: it stops an image countdown, then asks the receiver for the previous queue
     * item.
     */
    override fun playPrevious() {
        if (castSession?.remoteMediaClient != null) {
            val remoteMediaClient = castSession?.remoteMediaClient
            val item = remoteMediaClient?.currentItem
            if (item != null) {
                val type = item.media.contentType
                if (type.contains("image")) {
                    pause()
                }
            }
            remoteMediaClient?.queuePrev(null)
            actionTracker?.logEvent("cc_queue_item_action_previous")
        }
    }

    /**
     * Called once from init; initiateSession adds the same listener again when it adopts a
     * session.
     */
    private fun registerSessionManagerListener() {
        castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
    }

    /**
     * Continues the image countdown from imageCastDuration, the remaining milliseconds stored by
     * the last tick, so a paused image resumes where it stopped.
     */
    fun resumePlay() {
        startCounting(imageCastDuration)
        playerCallback?.onPlayerStateChanged(PlaybackAction.IMAGE_CASTING)
        actionTracker?.logEvent("cc_queue_item_action_play")
    }

    /**
     * Affects only the local image countdown and the callbacks; it sends nothing to the receiver,
     * so media playback there is handled by playPause instead.
     */
    fun pause() {
        // pause() writes PLAYER_STATE_PAUSED and startCounting writes PLAYER_STATE_PLAYING. The
        // value is shared through the companion object.
        countingState = MediaStatus.PLAYER_STATE_PAUSED
        countDownTimer?.cancel()
        playerCallback?.onPlayerStateChanged(PlaybackAction.PAUSE)
        actionTracker?.logEvent( "cc_queue_item_action_pause")
    }

    /**
     * to enable cast image/gif:
     * start coutdown timer to give user provided amount of interval to be able to see the
     * image/gif and timer triggers next() in the millisUntilFinished value
     *
     * @param castInterval in milisecond
     *
     */
    private fun startCounting(castInterval: Long) {
        // Whole seconds of the full interval, not of castInterval, so a resumed countdown still
        // reports progress against the full length.
        countingState = MediaStatus.PLAYER_STATE_PLAYING
        val intervalCount = (imageCastInterval / 1000).toInt()
        // Progress step per second, rounded up: 6 seconds give ceil(100/6) = 17.
        val intervalUnit = ceil(100.0 / intervalCount.toDouble()).toInt()
        countDownTimer = object : CountDownTimer(castInterval, 1000) {   // milisecond
            override fun onTick(millisUntilFinished: Long) {
                // Stored in the companion so that resumePlay can restart from this remaining time.
                imageCastDuration = millisUntilFinished
                // Seconds passed in the full interval, from the whole seconds left: with 6 seconds
                // and 3999 ms left, this is 6 - 3 = 3, so elapsedCount is 51.
                val intervalPassed = (intervalCount - imageCastDuration / 1000).toInt()
                elapsedCount = (intervalUnit * (intervalPassed))
                playerCallback?.onPositionChanged(elapsedCount, imageCastDuration, imageCastInterval)

                // This holds exactly when 1000–1999 ms remain (the whole-second count left is 1);
                // playNext then advances, and cancel stops further ticks, since onFinish does
                // nothing.
                if (intervalPassed + 1 == intervalCount) {
                    playNext()
                    cancel()
                }
                Logger.info("intervalUnit", "$intervalUnit")
                Logger.info("intervalLength", "$castInterval")
                Logger.info("intervalPassed", "$intervalPassed")
                Logger.info("intervalLeft", "$imageCastDuration : ${imageCastDuration / 1000}")
                Logger.info("intervalProgress", "$elapsedCount")
            }

            override fun onFinish() {}
        }
        countDownTimer?.start()
    }

    /**
     * Returns the receiver's item id at [position]. When the receiver queue has fewer ids,
     * the local queue items are re-inserted on the receiver before the id is looked up again.
     */
    suspend fun getItemIdByIndex(position: Int): Int {
        val itemIds = castSession?.remoteMediaClient?.mediaQueue?.itemIds!!
        try {
            return itemIds[position]
        } catch (e: Exception) {
            var index = position
            for (i in 0 until queueItems.size) {
                // For positions the receiver also holds, a local item whose id differs from the
                // receiver item's customData "id" is inserted before that receiver item.
                if (i < itemIds.size) {
                    // getItemAtIndex gives null while the item is not yet cached in MediaQueue,
                    // and that position is then skipped.
                    val queueItem = castSession?.remoteMediaClient?.mediaQueue?.getItemAtIndex(i)
                    if (queueItem != null) {
                        val customData = queueItem.customData
                        val id = customData.get("id") as Int
                        if (queueItems[i].id != id) {
                            val pendingResult = castSession?.remoteMediaClient?.queueInsertItems(
                                arrayOf(getMediaItem(queueItems[i])), queueItem.itemId, null
                            )
                            val channelResult = withContext(Dispatchers.IO) {
                                pendingResult?.await()
                            }
                            // On success the index is kept; on failure it falls back to the last
                            // index of the old id list, for example 2 when there were 3 ids.
                            index = alertForResult(channelResult, itemIds.size, index)
                        }
                    }
                } else {
                    // Positions past the receiver's list are inserted before item id 0, which the
                    // Cast SDK treats as appending to the end.
                    val pendingResult = castSession?.remoteMediaClient?.queueInsertItems(
                        arrayOf(getMediaItem(queueItems[i])), 0, null
                    )
                    val channelResult = withContext(Dispatchers.IO) {
                        pendingResult?.await()
                    }
                    index = alertForResult(channelResult, itemIds.size, index)
                }
            }
            // The ids are read again: the inserts made the receiver queue longer than itemIds.
            return castSession?.remoteMediaClient?.mediaQueue?.itemIds!![index]
        }
    }

    /**
     * Builds from the local item; buildNotification replaces the -1 id with the receiver's current
     * item id when something is playing. The name and thumbnail path must be non-null, or !!
     * throws.
     */
    override fun getNotificationInfo(item: Item) : NotificationInfo? {
        Logger.info("OnNotification", "Notification With parameter ${item.name}")
        return buildNotification(-1, item.name!!, item.bucket,
            item.primaryThumbnailImagePath!!, CastUtil.buildMediaInfo(item)?.contentType ?: "")
    }

    /**
     * Clears only the local side; the receiver queue is untouched.
     */
    fun clearList() {
        queueItems.clear()
        currentPlayingItemIndex = -1
    }

    /**
     * Resets progress, and pause cancels the old timer and reports PAUSE before a fresh countdown
     * of castInterval starts.
     */
    fun startCountDown(castInterval: Long) {
        elapsedCount = 0
        pause()
        startCounting(castInterval)
    }

    /**
     * forward is true only from play. It decides whether a single item is played at once or just
     * appended.
     */
    private fun processPlay(
        mediaItems: Array<MediaQueueItem>,
        list: List<Item>,
        forward: Boolean,
        viewCallback: ServiceCallback?,
    ) {
        // Empty input or a missing client leaves the receiver and all listeners unchanged.
        if (mediaItems.isEmpty()) return
        if (castSession?.remoteMediaClient == null) return

        val remoteMediaClient = castSession?.remoteMediaClient as RemoteMediaClient
        // Added on every call with a 1000 ms interval; onProgressUpdated receives the updates.
        remoteMediaClient.addProgressListener(this@CCPlayer, 1000L)
        // One status listener and one logger per client: a later call with a callback replaces them.
        if (statusListener?.remoteClient !== remoteMediaClient || viewCallback != null) {
            // The old status callback is unregistered from the client it was registered on, which
            // may differ from the current one.
            statusListener?.let { it.remoteClient.unregisterCallback(it) }
            sessionLogger?.let { castSession!!.removeCastListener(it) }
            sessionLogger = CastSessionLogger(viewCallback).also { castSession!!.addCastListener(it) }
            statusListener = RemoteStatusListener(this, viewCallback, remoteMediaClient).also { remoteMediaClient.registerCallback(it) }
        }

        // With a non-empty receiver queue, items are inserted before id 0 (appended), a single
        // non-forward item is appended, and a forward item is appended and played. The forward
        // path needs a current item, or !! throws.
        if (isConnected()) {
            val mediaQueue = remoteMediaClient.mediaQueue
            if (mediaQueue.itemCount > 0) {
                if (mediaItems.size != 1) {
                    remoteMediaClient.queueInsertItems(mediaItems, 0, null).setResultCallback(AppendItemsCallback(this, mediaItems, list))
                } else {
                    if (!forward) {
                        remoteMediaClient.queueAppendItem(mediaItems.get(0),null).setResultCallback(AddItemCallback(this, mediaItems.get(0), list.get(0)))
                    } else {
                        val playingItem = remoteMediaClient.currentItem
                        remoteMediaClient.mediaQueue.indexOfItemWithId(playingItem!!.itemId)
                        val lastItemId = remoteMediaClient.mediaQueue.itemIdAtIndex(queueItems.size -1)
                        remoteMediaClient.queueInsertAndPlayItem(mediaItems.get(0), 0, null)
                            .setResultCallback(InsertItemCallback(this, mediaItems.get(0), list.get(0)))
                    }
                }
            } else {
                // An empty receiver queue is replaced by loading the items, starting at index 0.
                remoteMediaClient.queueLoad(mediaItems, 0, 0, null)
                    .setResultCallback(GenerateQueueCallback(this, mediaItems, 0, list))
            }
        }
    }

    /**
     * The customData keys are read back elsewhere: "id" by getItemIdByIndex and "path" by
     * getNotificationInfo.
     */
    private fun getMediaItem(item: Item): MediaQueueItem {
        val castInfo = CastUtil.buildMediaInfo(item)
        val customData = JSONObject()
        customData.put("id", item.id)
        customData.put("name", item.name)
        customData.put("path", item.primaryThumbnailImagePath)
        return MediaQueueItem.Builder(castInfo)
            .setCustomData(customData)
            .build()
    }

    /**
     * Relative seek from the approximate stream position: at 30000 ms, a jump of -10000 seeks to
     * 20000. The !! throws without a client, and a jump of 0 logs nothing.
     */
    fun seekDelta(jump: Long) {
        val currentPosition = castSession?.remoteMediaClient?.approximateStreamPosition!!
        val seekPosition = currentPosition + jump
        val seekOptions = MediaSeekOptions.Builder().setPosition(seekPosition).build()
        castSession?.remoteMediaClient?.seek(seekOptions)
        if (jump < 0) {
            actionTracker?.logEvent("cc_queue_item_action_seek_back")
        } else if (jump > 0) {
            actionTracker?.logEvent("cc_queue_item_action_seek_forward")
        }
    }

    /**
     * Writes the companion callback, so it applies to every CCPlayer; null stops all callbacks.
     */
    fun setCCPlayerListener(listener: PlaybackListener?) {
        playerCallback = listener
    }

    /**
     * Returns position on success and otherwise mediaItemsCount - 1. A null result, when there is
     * no client, falls to the last branch and shows the internal-error toast.
     */
    fun alertForResult(result: RemoteMediaClient.MediaChannelResult?, mediaItemsCount: Int, position: Int) : Int {
        val status = result?.status
        var current : Int = mediaItemsCount
        if (status == Status.RESULT_SUCCESS) {
            Logger.debug("Status", "Item re-inserted Successfully")
            current = position
        } else if (status == Status.RESULT_TIMEOUT) {
            Toast.makeText(application, "Poor connection: Timeout", Toast.LENGTH_SHORT).show()
            current = mediaItemsCount - 1
        } else if (status == Status.RESULT_CANCELED) {
            Toast.makeText(application, "Poor connection: Process Canceled", Toast.LENGTH_SHORT).show()
            current = mediaItemsCount -1
        } else {
            Toast.makeText(application, "Poor connection: Internal Error", Toast.LENGTH_SHORT).show()
            current = mediaItemsCount -1
        }
        return current
    }

    /**
     * Wraps a single item with forward set, so on a non-empty receiver queue it starts playing at
     * once.
     */
    override fun play(item: Item, viewCallback: ServiceCallback?) {
        processPlay(arrayOf(getMediaItem(item)), listOf(item), true, viewCallback)
    }

    /**
     * Responsible for adding items to queue and casting
     *
     * @param items list of MediaItems which cast receiver knows how to play
     * @param viewCallback control the state ux-wise
     */
    override fun playAll(items: List<Item>, viewCallback: ServiceCallback?) {
            val castItems : ArrayList<MediaQueueItem> = arrayListOf()
            for (item in items) {
                val mediaItem = getMediaItem(item)
                castItems.add(mediaItem)
            }
            // The order of items is kept, and forward is false, so a single item is appended
            // rather than played; an empty list returns at once in processPlay.
            processPlay(castItems.toTypedArray(), items, false, viewCallback)
    }

    /**
     * Returns null when disconnected or without a client. The receiver's current item supplies the
     * id and content type when present, and the passed values are fallbacks.
     */
    private fun buildNotification(itemId: Int, name: String, description: String?, path: String, type: String) : NotificationInfo? {
        if (!isConnected()) {
            return null
        }
        var notificationInfo: NotificationInfo? = null
        castSession?.remoteMediaClient?.let { remoteMediaClient ->
            val playingMediaItem = remoteMediaClient.currentItem
            var notificationId = itemId
            if (playingMediaItem != null) {
                notificationId = playingMediaItem.itemId
            }
            val playingType = playingMediaItem?.media?.contentType ?: type
            // An empty or disconnected queue gives true for the sixth argument and no previous or
            // next.
            if (getCurrentQueueCount() == 0) {
                notificationInfo = NotificationInfo(notificationId, name, description, path, playingType, true, false, false)
            } else {
                val itemCount = remoteMediaClient.mediaQueue.itemCount
                // The !! requires a current item when the queue is non-empty. At index 0 of 3,
                // previous is false and next is true; at index 2 of 3, next is false.
                val currentIndex = remoteMediaClient.mediaQueue.indexOfItemWithId(playingMediaItem!!.itemId)
                val next = currentIndex + 1 < itemCount
                val previous = currentIndex > 0
                notificationInfo = NotificationInfo(notificationId, name, description, path, playingType, !remoteMediaClient.isPlaying, previous, next)
            }
        }
        return notificationInfo
    }

    /**
     * Responsible to add items to the queue
     *
     * @param items list of MediaFiles which cast receiver knows how to play
     */
    override fun addAll(items: List<Item>) {
        val castItems : ArrayList<MediaQueueItem> = arrayListOf()
        for (item in items) {
            val mediaItem = getMediaItem(item)
            // The item id is cleared so the receiver assigns one. Autoplay is on, with a 20-second
            // preload. The customData of getMediaItem is kept.
            val mediaQueueItem =
                MediaQueueItem.Builder(mediaItem)
                    .setAutoplay(true)
                    .setPreloadTime(20.0)
                    .clearItemId()
                    .build()
            castItems.add(mediaQueueItem)
        }
        // A null viewCallback keeps the existing status listener and logger unless the client
        // changed; forward is false, so items are appended.
        processPlay(castItems.toTypedArray(), items, false, null)
    }

    /**
     * Acts only when the receiver queue is empty or disconnected: it reports FINISHED and drops
     * the local list.
     */
    fun resetQueueToDefault() {
        if (getCurrentQueueCount() == 0) {
            playerCallback?.onQueueEvent(SessionEvent.FINISHED)
            clearList()
        }
    }

    /**
     * cleanup to be done while closing all the open reference.
     */
    override fun endSession(stopCasting: Boolean) {
        if (stopCasting) {
            // With stopCasting false, the receiver session keeps running and only this object
            // detaches from it.
            castContext?.sessionManager?.endCurrentSession(stopCasting)
        }
        // The listener is removed before castContext is nulled, because it is reached through
        // castContext.
        castContext?.sessionManager?.removeSessionManagerListener(sessionManagerListener, CastSession::class.java)
        castSession = null
        castContext = null
        // The next getInstance builds a new CCPlayer; the companion callbacks and the counters
        // stay as they are.
        instance = null
        countDownTimer?.cancel()
        playerCallback?.onQueueEvent(SessionEvent.DETACHED)
        clearList()
    }

    /**
     * @param currentMs current position in milliseconds
     * @param durationMs duration in milliseconds
     */
    override fun onProgressUpdated(currentMs: Long, durationMs: Long) {
        // Uses the local list, not the receiver: durations are forwarded only for items whose type
        // is null or not 0.
        if (currentPlayingItemIndex >= 0 && currentPlayingItemIndex < queueItems.size) {
            val type = queueItems[currentPlayingItemIndex].type
            if (type == null || type != 0) {
                playerCallback?.onDurationChanged(currentMs, durationMs)
            }
        }
    }

    /**
     * Adopts the current session first, then returns the client only when its queue has items;
     * otherwise it returns null.
     */
    fun checkPlayerStatus() : RemoteMediaClient? {
        initiateSession(null)
        if (castSession == null) return null
        val remoteMediaClient = castSession?.remoteMediaClient ?: return null
        return if (remoteMediaClient.mediaQueue.itemCount > 0) remoteMediaClient else null
    }

    /**
     * initiate the session
     */
    fun initiateSession(session: CastSession?) {
        // Recreates the context that endSession cleared.
        if (castContext == null) {
            castContext = CastContext.getSharedInstance(application)
        }
        // A session already held is never replaced; a passed session is only used when none is
        // held, and it falls back to the manager's current one.
        if (this.castSession == null) {
            this.castSession = session ?: castContext?.sessionManager?.currentCastSession
            if (this.castSession != null) {
                // Re-added because endSession removed it; it is only added when a session was
                // actually found.
                castContext?.sessionManager?.addSessionManagerListener(sessionManagerListener, CastSession::class.java)
            }
        }
    }

    /**
     * Must run before registerSessionManagerListener, because sessionManagerListener is lateinit.
     */
    fun setupSessionManagerListener() {
        // CastSessionListener adopts started and resumed sessions and tears down on end or failure.
        sessionManagerListener = CastSessionListener(this)
    }

    /**
     * This state outlives any single player. After endSession, playerCallback, preferenceStore and
     * actionTracker stay set.
     */
    companion object {
        /**
         * Typed as Player, and getInstance casts it back to CCPlayer.
         */
        var instance : Player? = null
        /**
         * pause writes PLAYER_STATE_PAUSED and startCounting writes PLAYER_STATE_PLAYING.
         */
        var countingState = MediaStatus.PLAYER_STATE_PLAYING
        /**
         * Milliseconds left in the current image countdown; written on each tick and used by
         * resumePlay.
         */
        var imageCastDuration = 0L
        /**
         * Progress value of the image countdown, intervalUnit times the seconds passed;
         * startCountDown resets it to 0.
         */
        var elapsedCount = 0
        var preferenceStore : PreferenceStore? = null
        var actionTracker : KeyTypeLogger? = null
        var playerCallback : PlaybackListener? = null

        /**
         * Creates the player lazily, so the context only matters on the first call, where a null
         * context throws through !!. Later calls overwrite each shared field only with non-null
         * arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun getInstance(
            context: Context?,
            preferenceStore: PreferenceStore? = null,
            keyTypeLogger: KeyTypeLogger? = null,
            listener: PlaybackListener? = null
        ): CCPlayer {
            if (instance == null) {
                instance = CCPlayer(context?.applicationContext!!)
            }
            if (preferenceStore != null) {
                this.preferenceStore = preferenceStore
            }
            if (keyTypeLogger != null) {
                actionTracker = keyTypeLogger
            }
            if (listener != null) {
                playerCallback = listener
            }
            return instance as CCPlayer
        }
    }
}
