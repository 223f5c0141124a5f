/*
 * Builds an EnrollController on each get() from a LocalEventDao, an EnrollDataMapper, a
 * SchedulerProvider and a TaskQueue, resolved in that order. The TaskQueue is reached through a
 * dagger DelegateFactory, whose delegate must be set before get() or the call fails.
 */
package pl.solberia.mimetec.app.di

import mimetec.enroll.EnrollController
import device.enroll.EnrollDataMapper
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.TaskQueue
import app.wifi3.LocalEventDao
import rx.scheduler.SchedulerProvider

class ScheduledTaskFactory(
    val module: ModuleMarker,
    commandRepoProvider: CommandRepoFactory,
    mapperProvider: EnrollDataMapperFactory,
    val schedulerProvider: Provider<SchedulerProvider>,
    taskExecutorProvider: dagger.internal.DelegateFactory<TaskQueue>,
) : Provider<Any> {

    /**
     * The command repo factory is cast explicitly to Provider<LocalEventDao>, while the mapper
     * factory is assigned without a cast.
     */
    val commandRepoProvider: Provider<LocalEventDao> = commandRepoProvider as javax.inject.Provider<app.wifi3.LocalEventDao>
    val mapperProvider: Provider<EnrollDataMapper> = mapperProvider
    val taskExecutorProvider: Provider<TaskQueue> = taskExecutorProvider

    override fun get(): Any {
        val commandRepo = commandRepoProvider.get()
        val mapper = mapperProvider.get()
        val scheduler = schedulerProvider.get()
        val taskExecutor = taskExecutorProvider.get()
        return EnrollController(commandRepo, mapper, scheduler, taskExecutor)
    }
}
