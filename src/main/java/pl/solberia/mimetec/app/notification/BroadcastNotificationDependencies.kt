/*
 * Groups the services used for broadcast-driven notifications and builds the restart receiver that
 * uses them.
 */
package pl.solberia.mimetec.app.notification

import android.app.NotificationManager
import android.content.Context
import app.command3.StringEventListener
import texts.StringResources
import pl.solberia.mimetec.app.module_logger.BroadcastLogger
import pl.solberia.mimetec.domain.api.AdminApi

class BroadcastNotificationDependencies(
    val context: Context,
    val notificationManager: NotificationManager,
    val notificationBuilderProvider: NotificationBuilderProvider,
    val stringResources: StringResources,
    val adminApi: AdminApi,
    broadcastLogger: BroadcastLogger
) {

    /**
     * Exposed only through the StringEventListener interface.
     */
    val broadcastLogger: StringEventListener = broadcastLogger
    /**
     * Built with this holder during construction. The properties declared above are already set,
     * but any declared below would still be unset.
     */
    val broadcastHandler = DeviceRestartReceiver(this)

}
