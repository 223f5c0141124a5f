/*
 * Builds a NotificationHandler on each get() call from a NotificationRepo and a PasswordNotifier,
 * fetching the repo first. The notifier comes from a factory cast to a typed provider at
 * construction.
 */
package pl.solberia.mimetec.app.di

import app.devicecontrol.PasswordNotifier as NotificationApi
import notification2.NotificationHandler
import notification2.NotificationRepo
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class NotificationRepoProvider(
    @JvmField val module: NotificationRepoModule,
    @JvmField val repoProvider: Provider<NotificationRepo>,
    notificationApiFactory: NotificationApiFactory
) : Provider<Any?> {
    @JvmField val notificationApiProvider: Provider<NotificationApi> =
        notificationApiFactory as Provider<NotificationApi>

    override fun get(): Any? {
        val repo = repoProvider.get()
        val notificationApi = notificationApiProvider.get()
        return NotificationHandler(repo, notificationApi)
    }
}
