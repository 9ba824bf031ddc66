/*
 * Turns RemoteMediaClient callbacks into app events. onStatusUpdated maps the remote player state
 * to PlaybackAction values sent to the service listener and to CCPlayer.playerCallback. It also
 * tracks the playing item's queue position in owner.currentPlayingItemIndex, starts an image
 * countdown for paused image items, and resets the queue when playback finishes or is interrupted.
 * onQueueStatusUpdated refreshes the service notification when the derived NotificationInfo
 * changes.
 */
package app.cast.session

import android.os.Bundle
import app.core.utils.Logger
import com.app.chromecast.service.ChromeCastService
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.moboapp.ct.R

/**
 * listener may be null; every use of it casts it to ChromeCastService.ChromeCastServiceListener.
 */
class RemoteStatusListener(
    val owner: CCPlayer,
    val listener: ServiceCallback?,
    val remoteClient : RemoteMediaClient
) : RemoteMediaClient.Callback() {

    /**
     * Each of these three overrides calls super and then only logs.
     */
    override fun onAdBreakStatusUpdated() {
        super.onAdBreakStatusUpdated()
        Logger.info("OnStatus", "AdBreakStatusUpdated")
    }

    override fun onMetadataUpdated() {
        super.onMetadataUpdated()
        Logger.info("OnStatus", "MetadataUpdated")
    }

    override fun onPreloadStatusUpdated() {
        super.onPreloadStatusUpdated()
        Logger.info("OnStatus", "PreloadStatusUpdated")
    }

    override fun onQueueStatusUpdated() {
        super.onQueueStatusUpdated()
        if (listener != null) {
            (listener as ChromeCastService.ChromeCastServiceListener).service.player.getNotificationInfo()?.also {
                // Only the id and the three enabled flags are compared, so a new title, subtitle,
                // path or content type under the same id and flags does not refresh the
                // notification. Example: same id with isNextEnabled going from false to true
                // triggers an update.
                if (it.id != listener.service.currentNotificationInfo?.id
                    || it.isPreviousEnabled != listener.service.currentNotificationInfo?.isPreviousEnabled
                    || it.isNextEnabled != listener.service.currentNotificationInfo?.isNextEnabled
                    || it.isPlayEnabled != listener.service.currentNotificationInfo?.isPlayEnabled) {
                    // The outgoing info, not the incoming one, is logged as played, and only when
                    // one was stored; the first info after startup logs nothing.
                    listener.service.currentNotificationInfo?.let { old ->
                        listener.service.playEventUseCase.logPlay(old.id, old.contentType, old.subTitle, Bundle())
                    }
                    // Stored before updateNotification so the next queue update compares against
                    // this value.
                    listener.service.currentNotificationInfo = it
                    listener.service.updateNotification(it)
                }
            }
        }
        Logger.info("OnStatus", "QueueStatusUpdated -> ${owner.getCurrentQueueCount()}")
    }

    override fun onSendingRemoteMediaRequest() {
        super.onSendingRemoteMediaRequest()
        Logger.info("OnStatus", "SendingRemoteMediaRequest")
    }
    override fun onStatusUpdated() {
        // A null mediaStatus makes playerState null; every branch below requires a non-null state,
        // so that case reaches the final else and is only logged.
        val playerState = remoteClient.mediaStatus?.playerState
        when {
            // Buffering and loading each notify the service listener first and then
            // playerCallback, with no index tracking.
            playerState != null && playerState == MediaStatus.PLAYER_STATE_BUFFERING -> {
                Logger.info("onStatusUpdated", "PLAYER_STATE_BUFFERING, currentItemIndex = " + owner.currentItemIndex)
                listener?.let {
                    (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.BUFFERING)
                }
                CCPlayer.playerCallback?.onPlayerStateChanged(PlaybackAction.BUFFERING)
            }
            playerState != null && playerState == MediaStatus.PLAYER_STATE_LOADING -> {
                Logger.info("onStatusUpdated", "PLAYER_STATE_LOADING, currentItemIndex = " + owner.currentItemIndex)
                listener?.let {
                    (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.LOADING)
                }
                CCPlayer.playerCallback?.onPlayerStateChanged(PlaybackAction.LOADING)
            }
            playerState != null && playerState == MediaStatus.PLAYER_STATE_PLAYING -> {
                Logger.info("onStatusUpdated", "PLAYER_STATE_PLAYING")
                listener?.let {
                    (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.PLAYING)
                }
                CCPlayer.playerCallback?.onPlayerStateChanged(PlaybackAction.PLAYING)
                // The receiver's item id is mapped to a position in mediaQueue. onItemIndexChanged
                // fires only when that position differs from currentPlayingItemIndex, so repeated
                // PLAYING updates for one item stay silent. Example: a stored 2 and a current item
                // at position 3 sends 3 and stores 3.
                remoteClient.currentItem?.also {
                    val pendingItemIndex = remoteClient.mediaQueue.indexOfItemWithId(it.itemId)
                    if (owner.currentPlayingItemIndex != pendingItemIndex) {
                        CCPlayer.playerCallback?.onItemIndexChanged(pendingItemIndex)
                        owner.currentPlayingItemIndex = pendingItemIndex
                        Logger.info("onPlaying ", "currentItemIndex = " + owner.currentItemIndex)
                    }
                }
            }
            playerState != null && playerState == MediaStatus.PLAYER_STATE_PAUSED -> {
                // A PAUSED status with no current item produces no event at all.
                if (remoteClient.currentItem != null) {
                    // Image items are reported as paused while shown, so this branch treats them
                    // as IMAGE_CASTING instead of a pause.
                    if (remoteClient.currentItem?.media?.contentType!!.contains("image")) {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_PAUSED_IMAGE")
                        val pendingItemIndex: Int = remoteClient.mediaQueue.indexOfItemWithId(remoteClient.currentItem!!.itemId)
                        // The countdown and IMAGE_CASTING run only when the image's position
                        // changes, so repeated paused updates for the same image do not restart
                        // the timer.
                        if (owner.currentPlayingItemIndex != pendingItemIndex) {
                            CCPlayer.playerCallback?.onItemIndexChanged(pendingItemIndex)
                            owner.currentPlayingItemIndex = pendingItemIndex
                            // With no preferenceStore the previous imageCastInterval is reused
                            // unchanged.
                            CCPlayer.preferenceStore?.let {
                                // The stored string, or the default resource, is parsed with
                                // toLong and 1000 is added; a stored "4000" gives an
                                // imageCastInterval of 5000.
                                val interval = it.getString("castImageInterval", owner.application.getString(R.string.default_image_cast_interval)).toLong()
                                owner.imageCastInterval = interval + 1000L //adding 1 sec delay
                            }
                            owner.startCountDown(owner.imageCastInterval)
                            // Unlike the plain pause branch, the service listener is not told
                            // here; only playerCallback receives IMAGE_CASTING.
                            CCPlayer.playerCallback?.onPlayerStateChanged(PlaybackAction.IMAGE_CASTING)
                        }
                    } else {
                        // Non-image pauses send PAUSE to both the service listener and
                        // playerCallback on every such update, with no index check.
                        Logger.info("onStatusUpdated", "PLAYER_STATE_PAUSED")
                        listener?.let {
                            (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.PAUSE)
                        }
                        CCPlayer.playerCallback?.onPlayerStateChanged(PlaybackAction.PAUSE)
                    }
                }
            }
            // An unknown state is only logged; no listener or queue change follows.
            playerState != null && playerState == MediaStatus.PLAYER_STATE_UNKNOWN -> {
                Logger.info("onStatusUpdated", "PLAYER_STATE_UNKNOWN")
            }
            playerState != null && playerState == MediaStatus.PLAYER_STATE_IDLE -> {
                Logger.info("onStatusUpdated", "Finish")
                // The idle reason is read from the client at this moment and picks which of the
                // cases below runs.
                val idleReason = remoteClient.idleReason
                // Only finished and interrupted call resetQueueToDefault; canceled, error
                // and none are only logged.
                when (idleReason) {
                    MediaStatus.IDLE_REASON_FINISHED -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_REASON_FINISHED")
                        listener?.let {
                            (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.FINISHED)
                        }
                        // The listener hears FINISHED before resetQueueToDefault runs.
                        owner.resetQueueToDefault()
                    }
                    MediaStatus.IDLE_REASON_CANCELED -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_REASON_CANCELED")
                    }
                    MediaStatus.IDLE_REASON_ERROR -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_REASON_ERROR")
                    }
                    // Follows the finished path, but the listener receives IDLE_REASON_INTERRUPTED
                    // before the queue reset.
                    MediaStatus.IDLE_REASON_INTERRUPTED -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_REASON_INTERRUPTED")
                        listener?.let {
                            (listener as ChromeCastService.ChromeCastServiceListener).onPlaybackStateChanged(PlaybackAction.IDLE_REASON_INTERRUPTED)
                        }
                        owner.resetQueueToDefault()
                    }
                    MediaStatus.IDLE_REASON_NONE -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_REASON_NONE")
                    }
                    else -> {
                        Logger.info("onStatusUpdated", "PLAYER_STATE_IDLE_ELSE")
                    }
                }
            }
            else -> {
                Logger.info("onStatusUpdated", "ELSE")
            }
        }
    }
}
