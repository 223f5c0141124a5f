/*
 * Constructs a PasswordExpirationNotification from the platform NotificationManager, a Context,
 * the NotificationChannelManager and a MessageCallbacks instance. All four providers are resolved
 * on each get() and passed in the constructor's parameter order. Every call therefore yields a new
 * notification helper bound to whatever instances those providers return at that moment.
 */
package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import pl.solberia.mimetec.app.notification.NotificationChannelManager
import pl.solberia.mimetec.app.notification.PasswordExpirationNotification

class NotificationHelperProvider(
    private val module: AppModuleStub,
    private val notificationManagerProvider: javax.inject.Provider<NotificationManager>,
    private val contextProvider: javax.inject.Provider<Context>,
    private val channelManagerProvider: javax.inject.Provider<NotificationChannelManager>,
    private val notificationLoggerProvider: javax.inject.Provider<MessageCallbacks>,
) : javax.inject.Provider<PasswordExpirationNotification> {

    override fun get(): PasswordExpirationNotification =
        PasswordExpirationNotification(
            notificationManagerProvider.get(),
            contextProvider.get(),
            channelManagerProvider.get(),
            notificationLoggerProvider.get(),
        )
}
