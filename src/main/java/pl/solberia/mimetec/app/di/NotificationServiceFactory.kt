package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import notification2.NotificationRepo
import pl.solberia.mimetec.app.notification.NotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationFactory
import provider.Provider
import texts.StringResources

/**
 * Builds a new NotificationFactory on every get() and caches nothing, so a caller that wants one
 * shared instance has to wrap this provider.
 */
class NotificationServiceFactory(
    @JvmField val module: NotificationRepoModule,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val notificationManagerProvider: Provider<NotificationManager>,
    @JvmField val notificationBuilderProvider: Provider<NotificationBuilderProvider>,
    @JvmField val stringResourcesProvider: Provider<StringResources>,
    @JvmField val notificationRepoProvider: Provider<NotificationRepo>,
    @JvmField val notificationLoggerProvider: Provider<MessageCallbacks>,
) : Provider<Any> {
    /**
     * Each of the six providers is read exactly once per call, in the order listed, before the
     * factory is built.
     */
    override fun get(): Any {
        val context = contextProvider.get()
        val manager = notificationManagerProvider.get()
        val notificationBuilder = notificationBuilderProvider.get()
        val stringResources = stringResourcesProvider.get()
        val repo = notificationRepoProvider.get()
        val logger = notificationLoggerProvider.get()
        // Named arguments keep each dependency in its slot even if NotificationFactory's parameter
        // order changes.
        return NotificationFactory(
            notificationManager = manager,
            context = context,
            templateBuilderProvider = notificationBuilder,
            notificationLogger = logger,
            notificationRepo = repo,
            stringResources = stringResources,
        )
    }
}
