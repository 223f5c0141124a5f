package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.app.notification.NoopNotificationDispatcher]: builds a new one from the providers of its constructor's arguments. */
class AntiFraudNotificationApiFactory(
    private val notificationManagerProvider: Provider<android.app.NotificationManager>,
) : Provider<pl.solberia.mimetec.app.notification.NoopNotificationDispatcher> {
    override fun get(): pl.solberia.mimetec.app.notification.NoopNotificationDispatcher = pl.solberia.mimetec.app.notification.NoopNotificationDispatcher(notificationManagerProvider.get())
}
