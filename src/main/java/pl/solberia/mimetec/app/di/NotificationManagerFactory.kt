/*
 * Returns a notification builder provider suited to the platform on each get call: the
 * channel-based one when BuildVersion.isAtLeastApi26() is true, and the legacy one, which takes
 * only the context, otherwise.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import javax.inject.Provider
import pl.solberia.mimetec.app.notification.ChannelNotificationBuilderProvider
import pl.solberia.mimetec.app.notification.LegacyNotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.device.tool.BuildVersion

class NotificationManagerFactory(
    private val module: NotificationRepoModule,
    private val contextProvider: Provider<Context>,
    private val notificationChannelManagerProvider: Provider<NotificationChannelManager>
) : Provider<Any> {
    override fun get(): Any {
        val context = contextProvider.get()
        // Both providers are called before the version check, so the channel manager provider runs
        // even on the legacy path, where its value is not passed on.
        val notificationChannelManager = notificationChannelManagerProvider.get()
        return if (BuildVersion.isAtLeastApi26()) {
            ChannelNotificationBuilderProvider(
                context = context,
                channelManager = notificationChannelManager,
            )
        } else {
            LegacyNotificationBuilderProvider(
                context = context,
            )
        }
    }
}
