/*
 * Handles the APN delete command: casts the input to ProfileInfoDto, removes the profile, and on
 * completion emits TaskOptions(true, true, null). An error from removal becomes TaskOptions(true,
 * false, message) through ApnDeleteErrorMapper, so the Single emits a result either way. The
 * Single is then passed to withHooks with four hooks, all tagged SUCCESS, that update the profile
 * repository and the output cache for that profile.
 */
package pl.solberia.mimetec.domain.cmd.apn

import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.apn.ApnProfileRemover
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import profile.model.ProfileInfoDto
import app.repository.ProfileRepository
import domain.task.result.TaskOptions

class ApnProfileDelCommand(
    val hookExecutor: HookExecutor,
    val apnProfileRemove: ApnProfileRemover,
    val profileDao: ProfileRepository,
    val outputPort: TaskComponent
) : CommandHandler<Any?> {
    override val group = Group.APN

    override fun invoke(input: Any?): Single<TaskOptions> {
        // A non-ProfileInfoDto input throws ClassCastException before the removal Completable is
        // built.
        return (input as ProfileInfoDto).let { information ->
            SingleOnErrorReturn<TaskOptions>(
                apnProfileRemove.removeProfile(information)
                    .andThen(
                        Single.just(
                            TaskOptions(
                                true, true,
                                null
                            )
                        )
                    ),
                ApnDeleteErrorMapper(),
                null
            )
                .withHooks(
                    hookExecutor,
                    create(Hook.SUCCESS).also {
                        // All four hooks close over the same information value captured by this
                        // let block.
                        it.setExecution {
                            profileDao.addProfile(information)
                        }
                    },
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            profileDao.removeProfile(information.id, information.type)
                        }
                    },
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            profileDao.updateProfileSource(information, ProfileSource.TASK)
                        }
                    },
                    create(Hook.SUCCESS).also {
                        it.setExecution {
                            // Deletes the cache entry keyed by the profile id, whereas the add
                            // command registers the full profile with the cache.
                            outputPort.cache.deleteEntry(information.id)
                        }
                    }
                )
        }
    }
}
