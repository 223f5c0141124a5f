/*
 * Keeps Notification2 values in insertion order without duplicates; getNotifications returns a
 * snapshot list.
 */
package app.registry

import notification2.Notification2
import notification2.NotificationRepo

class ListenerRegistry : NotificationRepo {
    /**
     * A public field, so callers can modify the set directly.
     */
    @JvmField
    val types: LinkedHashSet<Notification2> = LinkedHashSet()

    override fun getNotifications(): List<Notification2> = types.toList()

    override fun addNotification(type: Notification2) {
        types.add(type)
    }

    override fun removeNotification(type: Notification2) {
        types.remove(type)
    }
}
