package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.app.notification.PasswordExpirationNotification

class NotificationHelperProvider(
    private val module: AppModuleStub,
    private val notificationManagerProvider: rb.a_2<NotificationManager>,
    private val contextProvider: rb.a_2<Context>,
    private val channelManagerProvider: rb.a_2<NotificationChannelManager>,
    private val notificationLoggerProvider: rb.a_2<MessageCallbacks>,
) : rb.a_2<PasswordExpirationNotification> {

    /**
     * A new notification is built on each call. notificationLoggerProvider supplies
     * MessageCallbacks. The order is manager, context, channel manager, callbacks.
     */
    override fun get(): PasswordExpirationNotification =
        PasswordExpirationNotification(
            notificationManagerProvider.get(),
            contextProvider.get(),
            channelManagerProvider.get(),
            notificationLoggerProvider.get(),
        )
}
