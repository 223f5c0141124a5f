/*
 * Only bundles the notification manager, context, builder provider, logger, repository and string
 * resources; it has the same constructor as NotificationServices and no behavior of its own.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import notification2.NotificationRepo
import texts.StringResources

class NotificationFactory(
    val notificationManager: NotificationManager,
    val context: Context,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val notificationLogger: MessageCallbacks,
    val notificationRepo: NotificationRepo,
    val stringResources: StringResources
)
