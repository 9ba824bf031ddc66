/*
 * A foreground Android service that drives cast playback through CCPlayer and mirrors it in a
 * media-style notification. Callers use the companion helpers to send an intent with an action
 * string and an "Item" list. onStartCommand dispatches on that action to player calls.
 * Notification buttons send service intents back to the same dispatcher. The state shared across
 * calls is currentNotificationInfo, the lateinit notification built by initNotification, and the
 * companion's serviceRunning flag. initNotification must run before startForeground or notify, and
 * ChromeCastServiceListener reacts to playback changes by redrawing the notification, logging
 * plays or stopping the service.
 */
package com.app.chromecast.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import app.cast.model.NotificationInfo
import app.cast.session.CCPlayer
import app.cast.session.PlaybackAction
import app.cast.session.ServiceCallback
import app.analytics.PlayLogger
import com.app.core.model.Item
import com.app.core.server.MediaStreamingServer
import app.core.utils.Logger
import com.app.queue.QueueActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import com.moboapp.ct.R
import dagger.android.AndroidInjection
import java.util.ArrayList
import javax.inject.Inject

/**
 * Started-only service whose work is delegated to the CCPlayer singleton; it keeps just the
 * notification state.
 */
class ChromeCastService : Service() {
    private lateinit var notificationManager: NotificationManager
    private lateinit var notification: Notification
    lateinit var player: CCPlayer
    /**
     * Last info drawn into the notification; new info is compared against it to decide whether to
     * log a play and redraw, and initNotification overwrites it on every build.
     */
    var currentNotificationInfo: NotificationInfo? = null
    @Inject
    lateinit var playEventUseCase: PlayLogger

    companion object {
        /**
         * Lives in the companion, so it is shared process-wide; it is set true in onCreate and
         * every onStartCommand, and false only in closeService.
         */
        private var serviceRunning = false
        fun isServiceRunning(): Boolean = serviceRunning

        fun startWithItems(context: Context, items: ArrayList<Item>, action: String) {
            // An empty list returns without sending anything, so the branches that read items[0]
            // never get an empty list from this helper.
            if (items.isEmpty()) return

            val intent = Intent(context, ChromeCastService::class.java)
            intent.putExtra("Item", items)
            intent.action = action
            // On Android O and later this obliges the service to call startForeground soon after;
            // the PLAY and CAST branches do so once notification info is available.
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, ChromeCastService::class.java)
            // Close goes through the same start path so onStartCommand handles it; if the service
            // is not running, onCreate runs first.
            intent.action = "com.app.action.CLOSE"
            ContextCompat.startForegroundService(context, intent)
        }
    }

    override fun onCreate() {
        // Injection happens before super.onCreate, so playEventUseCase is set before any command
        // arrives.
        AndroidInjection.inject(this)
        super.onCreate()
        MediaStreamingServer.getInstance(application).buildServer()
        notificationManager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        player = CCPlayer.getInstance(application)
        serviceRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        serviceRunning = true
        // A null intent, as on a sticky restart, matches no branch and falls through to
        // START_STICKY.
        when (intent?.action) {
            "com.app.action.PLAY" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                player.getNotificationInfo(items[0])?.also { notificationInfo ->
                    initNotification(notificationInfo)
                    // The id 2019 is the one also used by notify in updateNotification and cancel
                    // on CLOSE, so all three act on the same notification.
                    startForeground(2019, notification)
                    player.playAll(items, listener)
                    // Returns from onStartCommand; if getNotificationInfo gives null, nothing is
                    // queued and the service never enters the foreground.
                    return START_STICKY
                }
            }
            "com.app.action.CAST" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                player.getNotificationInfo(items[0])?.also { notificationInfo ->
                    if (currentNotificationInfo == null || notificationInfo.id != currentNotificationInfo?.id ||
                        notificationInfo.isPreviousEnabled != currentNotificationInfo?.isPreviousEnabled || notificationInfo.isNextEnabled != currentNotificationInfo?.isNextEnabled ||
                        notificationInfo.isPlayEnabled != currentNotificationInfo?.isPlayEnabled) {
                        playEventUseCase.logPlay(
                            notificationInfo.id,
                            notificationInfo.contentType,
                            notificationInfo.subTitle,
                            Bundle()
                        )
                        currentNotificationInfo = notificationInfo
                    }
                    // initNotification stores the info again here, so currentNotificationInfo
                    // matches what is shown even when no play was logged.
                    initNotification(notificationInfo)
                    startForeground(2019, notification)
                    player.play(items[0], listener)
                    return START_STICKY
                }
            }
            "com.app.action.PLAY_NOW" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                val item = items[0]
                // One item goes to play and several go to playAll; this branch builds no
                // notification and never calls startForeground.
                val singleItem = items.size == 1

                if (singleItem) {
                    player.play(item, listener)
                } else {
                    player.playAll(items, listener)
                }
            }
            "com.app.action.ADD" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                // Appends to the player's queue without touching the notification.
                player.addAll(items)
            }
            "com.app.action.RESUME_PLAY" -> {
                // The safe call skips the player when checkPlayerStatus returns null. The
                // notification is still rebuilt from the stored info, since this branch does not
                // query the player.
                player.checkPlayerStatus()?.play()
                Logger.info("OnPlayerStatus", "Request Play/Resume")
                currentNotificationInfo?.also {
                    updateNotification(
                        NotificationInfo(
                            it.id, it.title, it.subTitle, it.filePath, "", false,
                            it.isPreviousEnabled, it.isNextEnabled
                        )
                    )
                }
            }
            "com.app.action.PAUSE" -> {
                // Mirrors RESUME_PLAY but pauses and passes true where that branch passes false.
                player.checkPlayerStatus()?.pause()
                Logger.info("OnPlayerStatus", "Request Pause")
                currentNotificationInfo?.also {
                    updateNotification(
                        NotificationInfo(
                            it.id, it.title, it.subTitle, it.filePath, "", true,
                            it.isPreviousEnabled, it.isNextEnabled
                        )
                    )
                }
            }
            "com.app.action.PREVIOUS" -> {
                player.playPrevious()
            }
            "com.app.action.NEXT" -> {
                player.playNext()
            }
            "com.app.action.CLOSE" -> {
                // Ends the session, removes notification 2019, then stops the service.
                player.endSession(true)
                notificationManager.cancel(2019)
                closeService()
            }
        }

        return START_STICKY
    }

    /**
     * Returning null means clients cannot bind; all interaction goes through start intents.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    private fun closeService() {
        // The guard makes later calls, such as CLOSE after FINISHED, do nothing once the service
        // has stopped.
        if (serviceRunning) {
            // Passing true also removes the foreground notification.
            stopForeground(true)
            stopSelf()
            serviceRunning = false
        }
    }

    /**
     * Rebuilds and reposts under the same id, replacing the visible notification in place.
     */
    fun updateNotification(notificationInfo: NotificationInfo) {
        initNotification(notificationInfo)
        notificationManager.notify(2019, notification)
    }

    /**
     * A single listener instance per service is passed to every play and playAll call.
     */
    val listener = ChromeCastServiceListener()

    /**
     * The callback CCPlayer hands to RemoteStatusListener and CastSessionLogger for this service.
     */
    inner class ChromeCastServiceListener : ServiceCallback {
        val service: ChromeCastService get() = this@ChromeCastService

        // PLAYING and image PAUSE log the previous info before replacing it, unlike CAST, which
        // logs the incoming one. Moving from item A to item B therefore logs A here.
        fun onPlaybackStateChanged(state: PlaybackAction) {
            when (state) {
                PlaybackAction.PLAYING -> {
                    player.getNotificationInfo()?.also { notificationInfo ->
                        if (currentNotificationInfo == null || notificationInfo.id != currentNotificationInfo?.id ||
                            notificationInfo.isPreviousEnabled != currentNotificationInfo?.isPreviousEnabled || notificationInfo.isNextEnabled != currentNotificationInfo?.isNextEnabled ||
                            notificationInfo.isPlayEnabled != currentNotificationInfo?.isPlayEnabled) {
                            currentNotificationInfo?.also {
                                playEventUseCase.logPlay(
                                    it.id,
                                    it.contentType,
                                    it.subTitle,
                                    Bundle()
                                )
                            }
                            currentNotificationInfo = notificationInfo
                            updateNotification(notificationInfo)
                        }
                    }
                }
                PlaybackAction.PAUSE -> {
                    // Reads the singleton directly instead of the player field; both come from
                    // CCPlayer.getInstance(application).
                    val content = CCPlayer.getInstance(application).getPlayingItem()
                    // Throws if there is no playing item or its content type is null; only an image
                    // pause is handled like a new playing state.
                    if (content?.media?.contentType!!.contains("image")) {
                        player.getNotificationInfo()?.also { notificationInfo ->
                            if (currentNotificationInfo == null || notificationInfo.id != currentNotificationInfo?.id ||
                                notificationInfo.isPreviousEnabled != currentNotificationInfo?.isPreviousEnabled || notificationInfo.isNextEnabled != currentNotificationInfo?.isNextEnabled ||
                                notificationInfo.isPlayEnabled != currentNotificationInfo?.isPlayEnabled) {
                                currentNotificationInfo?.also {
                                    playEventUseCase.logPlay(
                                        it.id,
                                        it.contentType,
                                        it.subTitle,
                                        Bundle()
                                    )
                                }
                                currentNotificationInfo = notificationInfo
                                updateNotification(notificationInfo)
                            }
                        }
                    }
                }
                // Interrupted and finished playback both stop the service, and closeService's
                // stopForeground(true) removes the notification.
                PlaybackAction.IDLE_REASON_INTERRUPTED -> {
                    closeService()
                }
                PlaybackAction.FINISHED -> {
                    closeService()
                }
                else -> {}
            }
        }
    }

    /**
     * Only builds into the notification field; callers must post it via startForeground or notify.
     */
    private fun initNotification(notificationInfo: NotificationInfo) {
        currentNotificationInfo = notificationInfo

        val title = notificationInfo.title
        val subTitle = notificationInfo.subTitle
        val filePath = notificationInfo.filePath
        val isPlay = notificationInfo.isPlayEnabled

        // A false flag picks the greyed icon and a ".DISABLE" action, which no branch in onStartCommand
        // handles, so tapping it does nothing.
        val previousEnabled = notificationInfo.isPreviousEnabled
        val nextEnabled = notificationInfo.isNextEnabled

        val prevAction: NotificationCompat.Action
        if (previousEnabled.not()) {
            prevAction = NotificationCompat.Action(R.drawable.icon_play_previous_disabled, "Previous",
                getActionPendingIntent("com.app.action.PREVIOUS.DISABLE")
            )
        } else {
            prevAction = NotificationCompat.Action(R.drawable.icon_play_previous, "Previous",
                getActionPendingIntent("com.app.action.PREVIOUS")
            )
        }
        val playAction: NotificationCompat.Action
        // An enabled play flag shows the Play icon wired to RESUME_PLAY; otherwise Pause, wired to
        // PAUSE.
        if (isPlay) {
            playAction = NotificationCompat.Action(R.drawable.icon_play, "Play",
                getActionPendingIntent("com.app.action.RESUME_PLAY"))
        } else {
            playAction = NotificationCompat.Action(R.drawable.icon_pause, "Pause", getActionPendingIntent("com.app.action.PAUSE"))
        }
        val nextAction: NotificationCompat.Action
        if (nextEnabled.not()) {
            nextAction = NotificationCompat.Action(R.drawable.icon_play_next_disabled, "Next", getActionPendingIntent(
                "com.app.action.NEXT.DISABLE")
            )
        } else {

            nextAction = NotificationCompat.Action(R.drawable.icon_play_next, "Next", getActionPendingIntent(
                "com.app.action.NEXT")
            )
        }
        // Close is always enabled and sends CLOSE, which ends the session and stops the service.
        val closeAction = NotificationCompat.Action(R.drawable.ic_close_black, "Cancel", getActionPendingIntent(
            "com.app.action.CLOSE")
        )

        val intent = Intent(applicationContext, QueueActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP brings an existing QueueActivity to the front instead of
        // stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("activityStartFrom", "notification")
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 19, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(applicationContext, "Channel_01")


        builder.setContentTitle(title)
        builder.setContentText(subTitle)

        builder.setSmallIcon(R.drawable.image_notification_logo)
        // decodeFile returns null when the path cannot be decoded, and the notification is then
        // built without a large icon.
        val largeIconBitmap = BitmapFactory.decodeFile(filePath)
        builder.setLargeIcon(largeIconBitmap)

        builder.addAction(prevAction)
        builder.addAction(playAction)
        builder.addAction(nextAction)
        builder.addAction(closeAction)

        builder.apply {
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setContentIntent(pendingIntent)
            setPriority(NotificationCompat.PRIORITY_LOW)
            val style = MediaStyle()
            // Compact view shows indices 0 to 2, that is previous, play/pause and next, in the
            // order added above; Cancel appears only when expanded.
            style.setShowActionsInCompactView(0, 1, 2)
            setStyle(style)
        }

        // The channel is recreated on every build; repeating createNotificationChannel with an
        // existing id does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelDefault = NotificationChannel("Channel_01", "Channel_Media", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channelDefault)
        }
        notification = builder.build()
    }

    private fun getActionPendingIntent(action: String): PendingIntent {
        // Every action shares request code 19, but each action string makes a distinct Intent, so
        // each button gets its own PendingIntent. FLAG_UPDATE_CURRENT refreshes an existing one.
        return PendingIntent.getService(
            applicationContext, 19,
            Intent(action, null, this, ChromeCastService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
