package com.app.chromecast.service

import a0.i.h.e
import a0.i.h.h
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
import com.app.chromecast.player.PlayerCallback
import com.app.core.log.PlayEventUseCase
import com.app.core.model.Item
import app.server.StreamingServer
import app.core.utils.Logger
import com.app.queue.QueueActivity
import com.moboapp.ct.R
import java.util.ArrayList
import javax.inject.Inject

class ChromeCastService : Service() {
    private lateinit var notificationManager: NotificationManager
    private lateinit var notification: Notification
    private lateinit var player: CCPlayer
    private var currentNotificationInfo: NotificationInfo? = null
    @Inject
    lateinit var playEventUseCase: PlayEventUseCase

    companion object {
        /**
         * Lives in the companion, so it reflects the last instance in this process and resets if
         * the process dies.
         */
        private var serviceRunning = false
        fun isServiceRunning(): Boolean = serviceRunning

        fun startWithItems(context: Context, items: ArrayList<Item>, action: String) {
            // Empty lists are dropped here because every handler reads items[0].
            if (items.isEmpty()) return

            val intent = Intent(context, ChromeCastService::class.java)
            intent.putExtra("Item", items)
            intent.action = action
            a0.i.i.a.a(context, intent)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, ChromeCastService::class.java)
            intent.action = "com.app.action.CLOSE"
            a0.i.i.a.a(context, intent)
        }
    }

    override fun onCreate() {
        d.f.b.c.f.r.h.a(this)
        super.onCreate()
        StreamingServer.getServer(application).buildServer()
        notificationManager = getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        player = CCPlayer.getInstance(application)
        serviceRunning = true
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Set again here because a start after closeService reaches this instance without onCreate
        // running again.
        serviceRunning = true
        // A null intent, as after a sticky restart, matches no branch and just keeps the service
        // sticky.
        when (intent?.action) {
            "com.app.action.PLAY" -> {
                // Throws if the extras or the "Item" list are missing.
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                player.notificationForItem(items[0])?.also { notificationInfo ->
                    initNotification(notificationInfo)
                    startForeground(2019, notification)
                    player.addAll(items, listener)
                    // Returns from onStartCommand; if notificationForItem gives null, nothing is
                    // queued and the service never enters the foreground.
                    return START_STICKY
                }
            }
            "com.app.action.CAST" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                player.notificationForItem(items[0])?.also { notificationInfo ->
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
                    initNotification(notificationInfo)
                    startForeground(2019, notification)
                    player.addAndPlayItem(items[0], listener)
                    return START_STICKY
                }
            }
            "com.app.action.PLAY_NOW" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                val item = items[0]
                // One item is played directly; several are handed to addAll. Neither path touches
                // the notification or foreground state.
                val singleItem = items.size == 1

                if (singleItem) {
                    player.addAndPlayItem(item, listener)
                } else {
                    player.addAll(items, listener)
                }
            }
            "com.app.action.ADD" -> {
                val items = intent.extras?.getParcelableArrayList<Item>("Item")!!
                // Only queues; playback and the notification are left as they are.
                player.enqueueAll(items)
            }
            "com.app.action.RESUME_PLAY" -> {
                player.checkPlayerStatus()?.u()
                Logger.info("OnPlayerStatus", "Request Play/Resume")
                currentNotificationInfo?.also {
                    // Redraws from the cached info right after the request, without waiting for a
                    // player state callback.
                    updateNotification(
                        NotificationInfo(
                            it.id, it.title, it.subTitle, it.filePath, "", false,
                            it.isPreviousEnabled, it.isNextEnabled
                        )
                    )
                }
            }
            "com.app.action.PAUSE" -> {
                player.checkPlayerStatus()?.t()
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
                // Ends the session, then removes notification 2019, which is the id every
                // startForeground and notify call uses.
                player.endSession(true)
                notificationManager.cancel(2019)
                closeService()
            }
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun closeService() {
        // Guards against stopping twice, since CLOSE, FINISHED and IDLE_REASON_INTERRUPTED can all
        // arrive for the same session.
        if (serviceRunning) {
            stopForeground(true)
            stopSelf()
            serviceRunning = false
        }
    }

    private fun updateNotification(notificationInfo: NotificationInfo) {
        initNotification(notificationInfo)
        notificationManager.notify(2019, notification)
    }

    val listener = object : PlayerCallback {
        override fun onStateChanged(state: PlaybackAction) {
            when (state) {
                PlaybackAction.PLAYING -> {
                    player.getNotificationInfo()?.also { notificationInfo ->
                        if (currentNotificationInfo == null || notificationInfo.id != currentNotificationInfo?.id ||
                            notificationInfo.isPreviousEnabled != currentNotificationInfo?.isPreviousEnabled || notificationInfo.isNextEnabled != currentNotificationInfo?.isNextEnabled ||
                            notificationInfo.isPlayEnabled != currentNotificationInfo?.isPlayEnabled) {
                            // Logs the outgoing item, not the new one, so the first PLAYING after
                            // a null cache logs nothing and each play is logged when playback
                            // moves on.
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
                    val content = CCPlayer.getInstance(application).getPlayingItem()
                    // Throws if there is no playing item or its f.h is null; only when f.h equals
                    // "image" is a pause handled like a new playing state.
                    if (content?.f?.h!!.contentEquals("image")) {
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

    private fun initNotification(notificationInfo: NotificationInfo) {
        currentNotificationInfo = notificationInfo

        val title = notificationInfo.title
        val subTitle = notificationInfo.subTitle
        val filePath = notificationInfo.filePath
        val isPlay = notificationInfo.isPlayEnabled

        // These flags are named "disable" but hold the enabled state: false picks the greyed icon
        // and a ".DISABLE" action, which no branch in onStartCommand handles, so tapping it does
        // nothing.
        val disablePrevious = notificationInfo.isPreviousEnabled
        val disableNext = notificationInfo.isNextEnabled

        val prevAction: e
        if (disablePrevious.not()) {
            prevAction = e(R.drawable.icon_play_previous_disabled, "Previous",
                getActionPendingIntent("com.app.action.PREVIOUS.DISABLE")
            )
        } else {
            prevAction = e(R.drawable.icon_play_previous, "Previous",
                getActionPendingIntent("com.app.action.PREVIOUS")
            )
        }
        val playAction: e
        if (isPlay) {
            playAction = e(R.drawable.icon_play, "Play",
                getActionPendingIntent("com.app.action.RESUME_PLAY"))
        } else {
            playAction = e(R.drawable.icon_pause, "Pause", getActionPendingIntent("com.app.action.PAUSE"))
        }
        val nextAction: e
        if (disableNext.not()) {
            nextAction = e(R.drawable.icon_play_next_disabled, "Next", getActionPendingIntent(
                "com.app.action.NEXT.DISABLE")
            )
        } else {

            nextAction = e(R.drawable.icon_play_next, "Next", getActionPendingIntent(
                "com.app.action.NEXT")
            )
        }
        val closeAction = e(R.drawable.ic_close_black, "Cancel", getActionPendingIntent(
            "com.app.action.CLOSE")
        )

        val intent = Intent(applicationContext, QueueActivity::class.java)
        // Brings an existing QueueActivity to the top and reuses it instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("activityStartFrom", "notification")
        // Shares request code 19 with the action intents without clashing, because activity and
        // service PendingIntents are kept apart.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, 19, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = h(applicationContext, "Channel_01")


        builder.b(title)
        builder.a(subTitle)

        builder.N.icon = R.drawable.image_notification_logo
        // decodeFile returns null when the file is missing or can't be decoded, and that null is
        // passed on as the large icon.
        val largeIconBitmap = BitmapFactory.decodeFile(filePath)
        builder.a(largeIconBitmap)

        builder.b.add(prevAction)
        builder.b.add(playAction)
        builder.b.add(nextAction)
        builder.b.add(closeAction)

        builder.apply {
            D = 1
            f = pendingIntent
            l = -1
            val style = a0.s.i.a()
            style.a(intArrayOf(0, 1, 2))
            a(style)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The id must match the one given to the builder above. Creating a channel that
            // already exists does not reset the user's settings, and low importance keeps updates
            // silent.
            val channelDefault = NotificationChannel("Channel_01", "Channel_Media", NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(channelDefault)
        }
        notification = builder.a()
    }

    private fun getActionPendingIntent(action: String): PendingIntent {
        // Every action shares request code 19 with FLAG_UPDATE_CURRENT; they stay separate
        // PendingIntents only because each Intent has a different action string.
        return PendingIntent.getService(
            applicationContext, 19,
            Intent(action, null, this, ChromeCastService::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

}
