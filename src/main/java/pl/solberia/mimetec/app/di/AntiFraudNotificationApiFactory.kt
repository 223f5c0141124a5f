package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import javax.inject.Provider
import pl.solberia.mimetec.app.notification.NoopNotificationDispatcher

/** Dagger factory of [NoopNotificationDispatcher]: builds a new one from the providers of its constructor's arguments. */
class AntiFraudNotificationApiFactory(
    private val notificationManagerProvider: Provider<NotificationManager>,
) : Provider<NoopNotificationDispatcher> {
    override fun get(): NoopNotificationDispatcher = NoopNotificationDispatcher(notificationManagerProvider.get())
}
