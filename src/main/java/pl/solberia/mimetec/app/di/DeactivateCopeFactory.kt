/*
 * Builds a DeactivateCope from six providers, fetching and casting each value into a local before
 * calling the constructor. Two providers arrive as concrete provider classes and are stored as
 * Provider<*> fields, so every dependency is read the same way. The module field is not read.
 */
package pl.solberia.mimetec.app.di

import app.registration.CloudMessagingRepo
import javax.inject.Provider
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateCope
import pl.solberia.mimetec.domain.deactivate.DeactivateSender

class DeactivateCopeFactory(
    val module: DiModuleHolder,
    val configRepoProvider: Provider<*>,
    val loadingMessageEventBusProvider: Provider<*>,
    val solberiaEventBusProvider: Provider<*>,
    senderProvider: DeactivateSenderProvider,
    val adminApiProvider: Provider<*>,
    topicSubscriptionManagerProvider: TopicSubscriptionManagerProvider,
) : Provider<Any> {
    val senderProvider: Provider<*> = senderProvider
    val topicSubscriptionManagerProvider: Provider<*> = topicSubscriptionManagerProvider

    override fun get(): Any {
        // Values are fetched in this order: config repo, the two buses, sender, admin API, then
        // topic manager. A failed cast stops the remaining providers from being called.
        val configRepo = configRepoProvider.get() as DeactivationController
        val loadingMessageEventBus = loadingMessageEventBusProvider.get() as DeviceEventBus
        val solberiaEventBus = solberiaEventBusProvider.get() as SolberiaStatusBus
        val sender = senderProvider.get() as DeactivateSender
        val adminApi = adminApiProvider.get() as AdminApi
        val topicSubscriptionManager = topicSubscriptionManagerProvider.get() as CloudMessagingRepo
        // Argument order differs from fetch order because sender is passed last, after adminApi
        // and topicSubscriptionManager. The locals must therefore be matched by name, not by
        // position.
        return DeactivateCope(
            configRepo,
            loadingMessageEventBus,
            solberiaEventBus,
            adminApi,
            topicSubscriptionManager,
            sender,
        )
    }
}
