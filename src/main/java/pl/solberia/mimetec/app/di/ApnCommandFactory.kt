/*
 * Builds an ApnProfileAddCommand from four injected collaborators. A new command is created on
 * each get call.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.apn.ApnApplyUseCase
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.apn.ApnProfileAddCommand
import app.repository.ProfileRepository
import app.task.component.TaskComponent
import javax.inject.Provider

class ApnCommandFactory(private val module: EmptyModuleProvider, private val profileDao: Provider<ProfileRepository>, private val databasePort: Provider<TaskComponent>, private val apnProfileApplyByType: Provider<ApnApplyUseCase>, private val hookExecutor: Provider<HookExecutor>) : Provider<Any> {

    /**
     * The arguments follow the command's constructor order: the profile repository, the task
     * component, the APN apply use case, then the hook executor.
     */
    override fun get(): Any = ApnProfileAddCommand(
        profileDao.get(),
        databasePort.get(),
        apnProfileApplyByType.get(),
        hookExecutor.get()
    )

}
