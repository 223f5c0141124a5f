/*
 * Antifraud notification with no data, held as one shared instance.
 */
package notification2

internal object AntifraudNotification : Notification2()
