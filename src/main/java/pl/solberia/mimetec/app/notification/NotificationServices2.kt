/*
 * Holds the notification manager, context, repository, builder provider and logger as one group of
 * constructor-injected services.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import notification2.NotificationRepo

class NotificationServices2(
    val notificationManager: NotificationManager,
    val context: Context,
    val notificationRepo: NotificationRepo,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val notificationLogger: MessageCallbacks
)
