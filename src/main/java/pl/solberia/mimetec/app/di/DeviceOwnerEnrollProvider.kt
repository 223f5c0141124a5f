/*
 * Builds a WorkAccountEnroller from eight dependencies, all resolved anew on each get() call.
 * Three arrive as typed providers, and five arrive as factories that the fields view as providers
 * of the types the enroller needs. get() asks each provider once, in constructor order, and passes
 * the results straight on. An exception from any provider stops construction before the later
 * providers are called.
 */
package pl.solberia.mimetec.app.di

import app.wifi3.LocalEventDao
import app.devicecontrol.CompletableFactory
import app.command3.LifecycleCallbacks
import app.connectivity3.ConnectivityChecker
import pl.solberia.mimetec.domain.afw.account.SingleSupplier
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.enroll.WorkAccountEnroller
import rx.scheduler.SchedulerProvider

internal class DeviceOwnerEnrollProvider(
    val module: EnrollModule,
    val adminApiProvider: javax.inject.Provider<AdminApi>,
    workAccountApiFactory: WorkAccountApiFactory,
    refreshWorkAccountTokenFactory: RefreshWorkAccountTokenFactory,
    commandRepoFactory: CommandRepoFactory,
    taskExecutorFactory: dagger.internal.DelegateFactory<TaskQueue>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
    val loggerProvider: javax.inject.Provider<LifecycleCallbacks>,
    netCheckFactory: NetCheckFactory,
) : javax.inject.Provider<Any> {
    val workAccountApiProvider: javax.inject.Provider<CompletableFactory> = workAccountApiFactory
    /**
     * These two casts name a type argument that the JVM erases, so at run time they check only
     * that the factory is a javax.inject.Provider.
     */
    val refreshWorkAccountTokenProvider: javax.inject.Provider<SingleSupplier> = refreshWorkAccountTokenFactory as javax.inject.Provider<SingleSupplier>
    val commandRepoProvider: javax.inject.Provider<LocalEventDao> = commandRepoFactory as javax.inject.Provider<app.wifi3.LocalEventDao>
    /**
     * A dagger DelegateFactory fails on get() until its delegate is set, so this provider must not
     * be called before the graph wires it.
     */
    val taskExecutorProvider: javax.inject.Provider<TaskQueue> = taskExecutorFactory
    val netCheckProvider: javax.inject.Provider<ConnectivityChecker> = netCheckFactory

    override fun get(): Any {
        val adminApi = adminApiProvider.get()
        val workAccountApi = workAccountApiProvider.get()
        val refreshWorkAccountToken = refreshWorkAccountTokenProvider.get()
        val commandRepo = commandRepoProvider.get()
        val taskExecutor = taskExecutorProvider.get()
        val scheduler = schedulerProvider.get()
        val logger = loggerProvider.get()
        val connectivityChecker = netCheckProvider.get()
        return WorkAccountEnroller(
            adminApi,
            workAccountApi,
            refreshWorkAccountToken,
            commandRepo,
            taskExecutor,
            scheduler,
            logger,
            connectivityChecker,
        )
    }
}
