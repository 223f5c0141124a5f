package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import pl.solberia.mimetec.app.notification.NotificationChannelManager

class NotificationChannelManagerFactory(
    private val module: AppModuleStub,
    private val contextProvider: rb.a_2<Context>,
    private val notificationManagerProvider: rb.a_2<NotificationManager>,
    private val loggerProvider: rb.a_2<MessageCallbacks>
) : rb.a_2<NotificationChannelManager> {

    /**
     * The notification manager goes first although the context provider is declared first; the
     * order follows the NotificationChannelManager constructor.
     */
    override fun get(): NotificationChannelManager = NotificationChannelManager(
        notificationManagerProvider.get(),
        contextProvider.get(),
        loggerProvider.get(),
    )
}
