package pl.solberia.mimetec.app.di

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import javax.inject.Provider
import notification2.NotificationListener
import pl.solberia.mimetec.mvp.notification.NotificationService

/**
 * Dagger factory of the start's [NotificationListener] (AppStartDependencies.notificationApi): once the device is
 * activated the start chain calls onChanged, which starts the status notification service (it goes to the foreground
 * under its ongoing notification), and the start-up logger writes "Notification service started".
 */
class NotificationListenerFactory(
    private val contextProvider: Provider<Context>,
) : Provider<NotificationListener> {
    override fun get(): NotificationListener = object : NotificationListener {
        override fun onChanged() {
            val context = contextProvider.get()
            ContextCompat.startForegroundService(context, Intent(context, NotificationService::class.java))
        }
    }
}
