/*
 * Bundles the context, notification services, texts, repository, intent provider and logger that a
 * notifier needs, so they can be passed as one constructor argument.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import texts.StringResources
import notification2.NotificationRepo
import pl.solberia.mimetec.app.IntentProvider

class NotificationDependencies(
    val context: Context,
    val notificationManager: NotificationManager,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val stringResources: StringResources,
    val notificationRepo: NotificationRepo,
    val splashApi: IntentProvider,
    val notificationLogger: MessageCallbacks
)
