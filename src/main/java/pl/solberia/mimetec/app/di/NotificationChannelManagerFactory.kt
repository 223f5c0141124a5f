/*
 * Builds a new NotificationChannelManager on each get call from a context, the system notification
 * manager and a logger.
 */
package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import pl.solberia.mimetec.app.notification.NotificationChannelManager

class NotificationChannelManagerFactory(
    private val module: AppModuleStub,
    private val contextProvider: javax.inject.Provider<Context>,
    private val notificationManagerProvider: javax.inject.Provider<NotificationManager>,
    private val loggerProvider: javax.inject.Provider<MessageCallbacks>
) : javax.inject.Provider<NotificationChannelManager> {

    /**
     * The notification manager is passed before the context, which reverses the field order to
     * match the constructor.
     */
    override fun get(): NotificationChannelManager = NotificationChannelManager(
        notificationManagerProvider.get(),
        contextProvider.get(),
        loggerProvider.get(),
    )
}
