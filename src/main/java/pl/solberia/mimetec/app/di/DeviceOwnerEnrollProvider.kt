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

/**
 * Five dependencies arrive as factories and are re-exposed below under their provided types. The
 * rest are already typed providers.
 */
class DeviceOwnerEnrollProvider(
    val module: EnrollModule,
    val adminApiProvider: rb.a_2<AdminApi>,
    workAccountApiFactory: WorkAccountApiFactory,
    refreshWorkAccountTokenFactory: RefreshWorkAccountTokenFactory,
    commandRepoFactory: CommandRepoFactory,
    taskExecutorFactory: dagger.internal.b_2<TaskQueue>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
    val loggerProvider: rb.a_2<LifecycleCallbacks>,
    netCheckFactory: NetCheckFactory,
) : rb.a_2<Any> {
    val workAccountApiProvider: rb.a_2<CompletableFactory> = workAccountApiFactory
    val refreshWorkAccountTokenProvider: rb.a_2<SingleSupplier> = refreshWorkAccountTokenFactory
    val commandRepoProvider: rb.a_2<LocalEventDao> = commandRepoFactory
    val taskExecutorProvider: rb.a_2<TaskQueue> = taskExecutorFactory
    val netCheckProvider: rb.a_2<ConnectivityChecker> = netCheckFactory

    /**
     * Every get() calls all eight providers in this order before building the enroller, and a
     * provider that throws stops construction.
     */
    override fun get(): Any {
        val adminApi = adminApiProvider.get()
        val workAccountApi = workAccountApiProvider.get()
        val refreshWorkAccountToken = refreshWorkAccountTokenProvider.get()
        val commandRepo = commandRepoProvider.get()
        val taskExecutor = taskExecutorProvider.get()
        val scheduler = schedulerProvider.get()
        val logger = loggerProvider.get()
        val connectivityChecker = netCheckProvider.get()
        // Argument order must match WorkAccountEnroller's parameters; the adjacent values here
        // have distinct types.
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
