package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import inject.Provider
import notification2.NotificationRepo
import pl.solberia.mimetec.app.IntentProvider
import pl.solberia.mimetec.app.notification.NotificationBuilderProvider
import pl.solberia.mimetec.app.notification.NotificationDependencies
import texts.StringResources

/**
 * Factory for NotificationDependencies; each dependency is fetched from its Provider.
 */
class NotificationFactory(
    private val module: AppModuleStub,
    private val contextProvider: Provider<Context>,
    private val notificationManagerProvider: Provider<NotificationManager>,
    private val notificationBuilderProvider: Provider<NotificationBuilderProvider>,
    private val stringResourcesProvider: Provider<StringResources>,
    private val notificationRepoProvider: Provider<NotificationRepo>,
    private val splashApiProvider: Provider<IntentProvider>,
    private val notificationLoggerProvider: Provider<MessageCallbacks>
) : Provider<NotificationDependencies> {

    /**
     * All seven providers are queried on every call, in declaration order; an exception from any
     * of them aborts the build and later providers are not called.
     */
    override fun get(): NotificationDependencies {
        val context = contextProvider.get()
        val notificationManager = notificationManagerProvider.get()
        val notificationBuilder = notificationBuilderProvider.get()
        val stringResources = stringResourcesProvider.get()
        val notificationRepo = notificationRepoProvider.get()
        val splashApi = splashApiProvider.get()
        val notificationLogger = notificationLoggerProvider.get()

        // Named arguments bind by parameter name, so renaming a constructor parameter breaks this
        // call instead of silently reordering values.
        return NotificationDependencies(
            context = context,
            notificationManager = notificationManager,
            notificationBuilder = notificationBuilder,
            stringResources = stringResources,
            notificationRepo = notificationRepo,
            splashApi = splashApi,
            notificationLogger = notificationLogger
        )
    }
}
