package app.cast.session

import app.cast.model.NotificationInfo
import com.app.core.model.Item

/**
 * What the cast service drives on the player; CCPlayer is the one implementation.
 */
interface Player {
    fun getNotificationInfo(): NotificationInfo?
    fun getNotificationInfo(item: Item): NotificationInfo?
    fun playNext()
    fun playPrevious()
    fun play(item: Item, viewCallback: ServiceCallback?)
    fun playAll(items: List<Item>, viewCallback: ServiceCallback?)
    fun addAll(items: List<Item>)
    fun endSession(stopCasting: Boolean)
}
