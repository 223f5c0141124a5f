/*
 * Handles the command that removes an app-restriction profile, branching on the source recorded
 * for the current APP_RULES profile. For a TASK source or none, DelRestrictionProfile removes the
 * restrictions and its result string becomes the task message. HookExecutor then runs a SUCCESS
 * hook that passes the payload's profile info to addProfile and an ALWAYS hook that removes the
 * APP_RULES profile record by id. For a GEOFENCING source only that record is removed, and success
 * is reported with an empty message.
 */
package pl.solberia.mimetec.domain.cmd.application.restriction

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.application.restriction.del.DelRestrictionProfile
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.createDeferred
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.rx.andThenSingle
import domain.task.result.TaskOptions

internal class AppRestrictionProfileDel(
    val profileDao: ProfileRepository,
    private val delRestrictionProfile: DelRestrictionProfile,
    private val hookExecutor: HookExecutor,
) : CommandHandler<AppRestrictionProfileDelData> {
    override val group: Group get() = Group.APP_RESTRICTION_PROFILE

    override fun invoke(payload: AppRestrictionProfileDelData): Single<TaskOptions> {
        // Defer keeps the source lookup at subscription time.
        return Single.defer {
            when (profileDao.getSource(ProfileType.APP_RULES)) {
                ProfileSource.TASK, null -> {
                    delRestrictionProfile.invoke(payload.restrictionData)
                        .map { TaskOptions(true, true, it) }
                        .withHooks(
                            hookExecutor,
                            createDeferred(Hook.SUCCESS) {
                                // The profile info record is dropped only after a successful removal.
                                Completable.fromAction { profileDao.addProfile(payload.profileData.info) }
                            },
                            create(Hook.ALWAYS).apply {
                                setExecution {
                                    // Registered under Hook.ALWAYS, so this record removal is not
                                    // tied to the outcome of the restriction delete.
                                    profileDao.removeProfile(payload.profileData.info.id, ProfileType.APP_RULES)
                                }
                            }
                        )
                }
                ProfileSource.GEOFENCING -> {
                    val info = payload.profileData.info
                    // No restriction delete and no hooks here; an exception from removeProfile
                    // errors the returned Single.
                    Completable.fromAction { profileDao.removeProfile(info.id, ProfileType.APP_RULES) }
                        .andThenSingle { Single.just(TaskOptions(true, true, "")) }
                }
            }
        }
    }
}
