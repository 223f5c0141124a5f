/*
 * Handles the APN add command: casts the input to ApnProfileDto, applies it, and maps the apply
 * result to TaskOptions with ApnSaveResultMapper. Any error from applying is turned into a
 * TaskOptions by ApnErrorMapper(0), so the Single emits a result rather than failing. The Single
 * is then handed to withHooks with three hooks tagged SUCCESS and one tagged FAILED, each running
 * one repository or cache call on the same profile.
 */
package pl.solberia.mimetec.domain.cmd.apn

import domain.task.result.TaskOptions
import apn.profile.ApnProfileDto
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.apn.ApnProfileApply
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository

class ApnProfileAddCommand(
    val profileDao: ProfileRepository,
    val databasePort: TaskComponent,
    val apnProfileApply: ApnProfileApply,
    val hookExecutor: HookExecutor,
) : CommandHandler<Any?> {
    override val group: Group = Group.APN

    /**
     * An input that is not an ApnProfileDto throws ClassCastException here, before any Single is
     * built.
     */
    override fun invoke(input: Any?): Single<TaskOptions> = (input as ApnProfileDto)
        .let { profile ->
            SingleOnErrorReturn<TaskOptions>(
                SingleMap(apnProfileApply.applyProfile(profile), ApnSaveResultMapper),
                ApnErrorMapper(0),
                null
            )
                .withHooks(
                    hookExecutor,
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            profileDao.saveProfile(true, profile.profileData.id, ProfileSource.TASK)
                        }
                    },
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            profileDao.removeProfileRecord(profile.profileData)
                        }
                    },
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            // Registers the whole profile with the task component's cache.
                            databasePort.cache.addListener(profile)
                        }
                    },
                    create(Hook.FAILED).also {
                        it.setExecution {
                            // Same call as the first SUCCESS hook, but with false as the first
                            // argument.
                            profileDao.saveProfile(false, profile.profileData.id, ProfileSource.TASK)
                        }
                    }
                )
        }
}
