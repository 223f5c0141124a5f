/*
 * Groups the notification repository with the notifier API used by handlers.
 */
package notification2

import app.devicecontrol.PasswordNotifier

class NotificationHandler(
    val repo: NotificationRepo,
    val notificationApi: PasswordNotifier,
)
