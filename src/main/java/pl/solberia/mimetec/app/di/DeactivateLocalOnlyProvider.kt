package pl.solberia.mimetec.app.di

import javax.inject.Provider

/** Dagger factory of [pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly]: builds a new one from the providers of its constructor's arguments. */
class DeactivateLocalOnlyProvider(
    private val configRepoProvider: Provider<pl.solberia.mimetec.domain.DeactivationController>,
    private val loadingMessageEventBusProvider: Provider<pl.solberia.mimetec.domain.DeviceEventBus>,
    private val solberiaEventBusProvider: Provider<pl.solberia.mimetec.domain.SolberiaStatusBus>,
    private val topicSubscriptionManagerProvider: Provider<app.registration.CloudMessagingRepo>,
    private val databasePortProvider: Provider<app.task.component.TaskComponent>,
    private val eventBusProvider: Provider<pl.solberia.mimetec.domain.eventbus.PublishEventBus>,
) : Provider<pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly> {
    override fun get(): pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly = pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly(configRepoProvider.get(), loadingMessageEventBusProvider.get(), solberiaEventBusProvider.get(), topicSubscriptionManagerProvider.get(), databasePortProvider.get(), eventBusProvider.get())
}
