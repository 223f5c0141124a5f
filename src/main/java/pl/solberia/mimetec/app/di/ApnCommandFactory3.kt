/*
 * Builds an ApnCommand from five providers: an APN apply use case, a profile remover, a hook
 * executor, a profile repository and a task component. Three of these arrive as concrete factory
 * types and are stored as typed Provider fields. get() resolves all five and passes them
 * positionally.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory as TaskComponentFactory
import pl.solberia.mimetec.domain.apn.ApnApplyUseCase
import pl.solberia.mimetec.domain.apn.ApnProfileRemover
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.apn.ApnCommand
import app.repository.ProfileRepository

class ApnCommandFactory3(
    @JvmField val module: EmptyModuleProvider,
    apnProfileApplyByType: ApnApplyUseCaseFactory,
    @JvmField val apnProfileRemove: Provider<ApnProfileRemover>,
    @JvmField val hookExecutor: Provider<HookExecutor>,
    profileDao: ProfileRepositoryFactory,
    databasePort: TaskComponentFactory
) : Provider<Any> {
    @JvmField val apnProfileApplyByType: Provider<ApnApplyUseCase> = apnProfileApplyByType as Provider<ApnApplyUseCase>
    @JvmField val profileDao: Provider<ProfileRepository> = profileDao
    /**
     * The databasePort parameter is a DatabaseApiFactory, imported under the alias
     * TaskComponentFactory, and is exposed here as a Provider of TaskComponent.
     */
    @JvmField val databasePort: Provider<TaskComponent> = databasePort

    /**
     * The argument order must match ApnCommand's constructor: apply, remove, hook executor,
     * profile repository, task component.
     */
    override fun get(): Any {
        return ApnCommand(apnProfileApplyByType.get(), apnProfileRemove.get(),
                hookExecutor.get(), profileDao.get(), databasePort.get()
        )
    }
}
