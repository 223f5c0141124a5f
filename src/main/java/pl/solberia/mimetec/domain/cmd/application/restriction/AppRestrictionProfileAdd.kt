/*
 * Handles the command that adds an app-restriction profile, choosing a path by the source recorded
 * for the current APP_RULES profile. With no source, AddRestrictionProfile does the work, and
 * HookExecutor runs step classes on success and step 4 plus a restriction clear on failure. A TASK
 * source refuses the add, and a GEOFENCING source runs only step 3. The step classes receive this
 * handler itself, so they can reach its public repo and profileDao.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionRepo
import pl.solberia.mimetec.domain.application.restriction.add.AddRestrictionProfile
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.rx.andThenSingle
import domain.task.result.TaskOptions

class AppRestrictionProfileAdd(
    val repo: AppRestrictionRepo,
    val profileDao: ProfileRepository,
    private val addRestrictionProfile: AddRestrictionProfile,
    private val hookExecutor: HookExecutor,
) : CommandHandler<AppRestrictionProfileAddData> {
    override val group: Group get() = Group.APP_RESTRICTION_PROFILE

    override fun invoke(payload: AppRestrictionProfileAddData): Single<TaskOptions> {
        // Deferring moves the source lookup from the call to invoke to each subscription, so a
        // resubscription sees the source as it is then.
        return Single.defer {
            when (profileDao.getSource(ProfileType.APP_RULES)) {
                null -> {
                    // The string emitted by addProfile becomes the third TaskOptions argument,
                    // which is the task message.
                    addRestrictionProfile.addProfile(payload)
                        .map { TaskOptions(true, true, it) }
                        .withHooks(
                            hookExecutor,
                            create(Hook.SUCCESS).apply {
                                // Both SUCCESS hooks build a step class from this handler and the
                                // payload; step 3 is listed before step 2.
                                setExecution {
                                    AddAsNewProfileStep3(this@AppRestrictionProfileAdd, payload)()
                                }
                            },
                            create(Hook.SUCCESS).apply {
                                setExecution {
                                    AddAsNewProfileStep2(this@AppRestrictionProfileAdd, payload)()
                                }
                            },
                            create(Hook.FAILED).apply {
                                // On failure, the updating flag is cleared and the restrictions
                                // saved for the add are removed.
                                setExecution {
                                    AddAsNewProfileStep4(this@AppRestrictionProfileAdd, payload)()
                                }
                            },
                            create(Hook.FAILED).apply {
                                // A second FAILED hook calls clearRestrictions on repo alongside
                                // step 4.
                                setExecution {
                                    repo.clearRestrictions()
                                }
                            }
                        )
                }
                ProfileSource.TASK -> {
                    // The existing profile's name comes from ProfileRuleNameCallable built on this
                    // handler; the second TaskOptions flag is false only in this branch.
                    Single.fromCallable(ProfileRuleNameCallable(this)).map {
                        TaskOptions(
                            true,
                            false,
                            "This profile is unique. To add this profile remove profile $it"
                        )
                    }
                }
                ProfileSource.GEOFENCING -> {
                    // Only step 3 runs, with no hooks, so an exception from it errors the returned
                    // Single directly.
                    Completable.fromAction { AddAsNewProfileStep3(this, payload)() }
                        .andThenSingle { Single.just(TaskOptions(true, true, "")) }
                }
            }
        }
    }

}
