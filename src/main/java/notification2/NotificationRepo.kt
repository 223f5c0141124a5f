/*
 * Gives read, add and remove access to stored notifications.
 */
package notification2

interface NotificationRepo {
    fun getNotifications(): List<Notification2>
    fun addNotification(notification: Notification2)
    fun removeNotification(notification: Notification2)
}
