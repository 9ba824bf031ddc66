/*
 * Feeds RemoteMessage bundles straight into FirebaseMessagingService.onMessageReceived and
 * inspects the shadow NotificationManager. deliver builds a bundle from string pairs, in which the
 * gcm.n.title and gcm.n.body keys carry the title and body, and returns the one notification that
 * is showing. The second test sends a data-only message and a message with a title but no body,
 * and expects nothing to be posted.
 */
package com.app.firebase

import android.app.Notification
import android.app.NotificationManager
import android.os.Bundle
import com.app.home.HomeActivity
import com.google.firebase.messaging.RemoteMessage
import com.moboapp.ct.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseMessagingServiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Delivers [data] as Firebase would and gives the notification now showing. */
    private fun deliver(data: Map<String, String>): Notification {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } }))
        // single() fails when no notification or more than one is showing.
        return shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    @Test
    fun pushMessageShowsANotificationThatOpensHome() {
        val notification = deliver(mapOf("gcm.n.e" to "1", "gcm.n.title" to "Hello", "gcm.n.body" to "New in this version"))
        assertEquals("Hello", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("New in this version", notification.extras.getString(Notification.EXTRA_TEXT))
        assertEquals(app.getString(R.string.notification_channel_id), notification.channelId)
        // Sending the content intent records the start on the application's shadow, where
        // HomeActivity is expected.
        notification.contentIntent.send()
        assertEquals(HomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDataOnlyPushOrOneWithoutABodyIsIgnored() {
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        // A bundle with only a custom key and no notification fields.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("album", "Trips") }))
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "Hello") }))
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
