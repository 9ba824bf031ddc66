/*
 * Turns incoming Firebase Cloud Messaging notification payloads into system notifications.
 * onMessageReceived takes the title and body and passes them to sendNotification. On Android O and
 * later, sendNotification first makes sure a high-importance channel exists, then builds a
 * notification that opens HomeActivity when tapped. Every notification is posted under the same
 * id, so only the latest one stays visible.
 */
package com.app.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.app.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.moboapp.ct.R

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {


    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only notification messages that have both a title and a body are shown. A data-only
        // message or one missing either field is ignored.
        val title: String = remoteMessage.notification?.title ?: return
        val body: String = remoteMessage.notification?.body ?: return
        sendNotification(title, body, applicationContext)
    }

    // Build notification here

    fun sendNotification(title: String, body: String, context: Context) {
        // pendingIntent is sent to HomeActivity
        val channelId: String = context.getString(R.string.notification_channel_id)
        val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        var builder: NotificationCompat.Builder

        // From Android O, the channel decides importance and vibration. The channel is created
        // only if it is missing, so the settings chosen at first creation stay in force on later
        // calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(channelId) == null) {
                val channel = NotificationChannel(
                    channelId, "abc",
                    NotificationManager.IMPORTANCE_HIGH
                )
                channel.enableVibration(true)
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                notificationManager.createNotificationChannel(channel)
            }

            builder = NotificationCompat.Builder(context, channelId)
            val intent = Intent(context, HomeActivity::class.java)
            // If HomeActivity is already on top of the task, it is reused through onNewIntent
            // instead of being created again, and any activities above it are finished.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            // With request code 0 and the same target, every notification resolves to the same
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
            builder.setContentTitle(title)
            builder.setSmallIcon(R.drawable.image_notification_logo)
            builder.setContentText(body)
            builder.setDefaults(Notification.DEFAULT_ALL)
            // Tapping the notification both opens HomeActivity and dismisses the notification.
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            builder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))

        } else {
            builder = NotificationCompat.Builder(context, channelId)
            val intent = Intent(context, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, 0)
            builder.setContentTitle(title)
            builder.setSmallIcon(R.drawable.image_notification_logo)
            builder.setContentText(body)
            builder.setDefaults(Notification.DEFAULT_ALL)
            builder.setAutoCancel(true)
            builder.setContentIntent(pendingIntent)
            builder.setVibrate(longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400))
            // Priority is set only below Android O, because from O onward the channel importance
            // governs instead.
            builder.priority = Notification.PRIORITY_HIGH
        }

        // The fixed id 0 makes each new message replace the one shown before it rather than
        // stacking.
        notificationManager.notify(0, builder.build())
    }

    /**
     * Nothing is done when the server drops pending messages, so no resync takes place.
     */
    override fun onDeletedMessages() {}


}
