/*
 * Appends each pushed notification, duplicates included, to one shared list in push order.
 */
package gg.fenredex.mod.client.notifications

data class Notification(val title: String, val description: String, val duration: Int)

object NotificationManager {
    val notifications = mutableListOf<Notification>()

    fun push(notification: Notification) {
        notifications += notification
    }
}
