/*
 * Shared dependency holder that the builder function, the completable mapper, the notify action,
 * the overlay intent callable and the alarm-storing action read their services from.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import notification2.NotificationRepo
import texts.StringResources

class NotificationServices(
    val notificationManager: NotificationManager,
    val context: Context,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val notificationLogger: MessageCallbacks,
    val notificationRepo: NotificationRepo,
    val stringResources: StringResources
)
