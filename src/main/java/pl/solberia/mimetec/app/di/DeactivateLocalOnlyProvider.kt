package pl.solberia.mimetec.app.di

import app.registration.CloudMessagingRepo
import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.deactivate.DeactivateLocalOnly
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/** Dagger factory of [DeactivateLocalOnly]: builds a new one from the providers of its constructor's arguments. */
class DeactivateLocalOnlyProvider(
    private val configRepoProvider: Provider<DeactivationController>,
    private val loadingMessageEventBusProvider: Provider<DeviceEventBus>,
    private val solberiaEventBusProvider: Provider<SolberiaStatusBus>,
    private val topicSubscriptionManagerProvider: Provider<CloudMessagingRepo>,
    private val databasePortProvider: Provider<TaskComponent>,
    private val eventBusProvider: Provider<PublishEventBus>,
) : Provider<DeactivateLocalOnly> {
    override fun get(): DeactivateLocalOnly = DeactivateLocalOnly(configRepoProvider.get(), loadingMessageEventBusProvider.get(), solberiaEventBusProvider.get(), topicSubscriptionManagerProvider.get(), databasePortProvider.get(), eventBusProvider.get())
}
