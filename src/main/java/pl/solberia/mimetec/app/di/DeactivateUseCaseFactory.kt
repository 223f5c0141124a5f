/*
 * Assembles a DeactivateByRepo from six dependencies, each pulled from its own provider on every
 * get() call and passed positionally in constructor order. Three of the providers arrive as
 * concrete factory types and are exposed as Provider properties, one of them through an explicit
 * cast. The TaskQueue comes from a dagger DelegateFactory.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.DeactivationController
import pl.solberia.mimetec.domain.DeviceEventBus
import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.deactivate.DeactivateByRepo
import app.registration.CloudMessagingRepo
import app.wifi3.LocalEventDao

class DeactivateUseCaseFactory(
    val module: DiModuleHolder,
    val configRepoProvider: Provider<DeactivationController>,
    val loadingBusProvider: Provider<DeviceEventBus>,
    val solberiaBusProvider: Provider<SolberiaStatusBus>,
    topicManagerProvider: TopicSubscriptionManagerFactory,
    repoProvider: CommandRepoFactory,
    taskExecutorProvider: dagger.internal.DelegateFactory<TaskQueue>,
) : Provider<Any> {

    val topicManagerProvider: Provider<CloudMessagingRepo> = topicManagerProvider
    val repoProvider: Provider<LocalEventDao> = repoProvider as javax.inject.Provider<app.wifi3.LocalEventDao>
    /**
     * DelegateFactory is dagger's indirection for bindings that take part in a dependency cycle.
     * Its delegate has to be set before get() runs here, or DelegateFactory fails the call.
     */
    val taskExecutorProvider: Provider<TaskQueue> = taskExecutorProvider

    override fun get(): Any {
        val configRepo = configRepoProvider.get()
        val loadingMessageEventBus = loadingBusProvider.get()
        val solberiaEventBus = solberiaBusProvider.get()
        val topicSubscriptionManager = topicManagerProvider.get()
        val repo = repoProvider.get()
        val taskExecutor = taskExecutorProvider.get()
        return DeactivateByRepo(
            configRepo,
            loadingMessageEventBus,
            solberiaEventBus,
            topicSubscriptionManager,
            repo,
            taskExecutor,
        )
    }
}
