package pl.solberia.mimetec.app.di

import android.app.NotificationManager
import android.content.Context
import app.command3.MessageCallbacks
import inject.Provider
import mdm.adapter.ContextHolder
import notification2.NotificationRepo
import pl.solberia.mimetec.app.notification.ObteTecNotifier
import pl.solberia.mimetec.app.notification.NotificationBuilderProvider
import texts.StringResources

/**
 * Creates a new ObteTecNotifier on every get(). Each of the seven providers is queried once per
 * call, in the order the notifier's constructor expects. Whether a provider hands back a shared
 * instance depends on that provider.
 */
class NotificationProvider(
    @JvmField val module: AppModuleStub,
    @JvmField val contextProvider: Provider<Context>,
    @JvmField val notificationManagerProvider: Provider<NotificationManager>,
    @JvmField val notificationBuilderProvider: Provider<NotificationBuilderProvider>,
    @JvmField val stringResourcesProvider: Provider<StringResources>,
    @JvmField val helperProvider: Provider<ContextHolder>,
    @JvmField val notificationRepoProvider: Provider<NotificationRepo>,
    @JvmField val notificationLoggerProvider: Provider<MessageCallbacks>
) : Provider<ObteTecNotifier> {
    override fun get() = ObteTecNotifier(
        contextProvider.get(),
        notificationManagerProvider.get(),
        notificationBuilderProvider.get(),
        stringResourcesProvider.get(),
        helperProvider.get(),
        notificationRepoProvider.get(),
        notificationLoggerProvider.get()
    )
}
