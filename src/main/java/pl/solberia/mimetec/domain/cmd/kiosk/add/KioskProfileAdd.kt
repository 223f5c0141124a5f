/*
 * Handles kiosk-profile add commands, choosing a path by the source recorded for the current kiosk
 * profile. With none recorded it applies the profile and lets hooks update the stored profile
 * records. A task-sourced profile blocks the add with a message naming it, and a
 * geofencing-sourced one only has this profile's record removed. The source lookup and branch
 * choice run when the returned Single is subscribed.
 */
package pl.solberia.mimetec.domain.cmd.kiosk.add

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import solvavio.KioskAddProcessor
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import app.repository.ProfileRepository
import domain.task.result.TaskOptions
import domain.rx.andThenSingle

class KioskProfileAdd(
    private val applyKioskProfile: KioskAddProcessor,
    val profileDao: ProfileRepository,
    private val hookExecutor: HookExecutor,
) : CommandHandler<Any> {
    override val group = Group.KIOSK

    override fun invoke(payload: Any): Single<TaskOptions> {
        val data = payload as KioskProfileAddData
        // Deferring repeats the source lookup on every subscription, so a retry sees the
        // repository's state at that moment.
        return Single.defer {
            handleProfileBySource(data)
        }
    }

    private fun handleProfileBySource(data: KioskProfileAddData): Single<TaskOptions> {
        // As a when expression it must cover null and every ProfileSource value, so adding a
        // source value requires a new branch here.
        return when (profileDao.getSource(ProfileType.KIOSK)) {
            // No kiosk profile yet: apply it and record the outcome through hooks.
            null -> {
                applyKioskProfile
                    .process(data)
                    .andThen(Single.just(TaskOptions(true, true, "")))
                    .onErrorResumeNext(ErrorMapper)
                    .withHooks(
                        hookExecutor,
                        create(Hook.SUCCESS).apply {
                            // Both success hooks act on the same profile data: one removes its
                            // existing record and one saves it as applied.
                            setExecution {
                                profileDao.removeProfileRecord(data.profileData)
                            }
                        },
                        create(Hook.SUCCESS).apply {
                            setExecution {
                                profileDao.saveProfile(true, data.profileData.info, ProfileSource.TASK)
                            }
                        },
                        create(Hook.FAILED).apply {
                            // On failure the profile is still saved, but flagged false and marked
                            // as coming from a task.
                            setExecution {
                                profileDao.saveProfile(false, data.profileData.info, ProfileSource.TASK)
                            }
                        },
                    )
            }

            ProfileSource.TASK -> {
                // Uses the first stored kiosk profile's name, or an empty string if there is none;
                // a profile named Lobby yields the message ending "remove profile Lobby".
                Single.fromCallable { profileDao.getProfilesOfType(ProfileType.KIOSK).firstOrNull()?.info?.name ?: "" }
                    .map { name ->
                        TaskOptions(
                            true,
                            false,
                            "This profile is unique. To add this profile remove profile $name",
                        )
                    }
            }

            ProfileSource.GEOFENCING -> {
                // Here the profile is not applied; only its record is removed before reporting
                // success.
                Completable.fromAction {
                    profileDao.removeProfileRecord(data.profileData)
                }.andThenSingle { Single.just(TaskOptions(true, true, "")) }
            }
        }
    }

    companion object {
        /** Applies the kiosk profile alone, with none of the source checks or hooks of invoke. */
        fun addProfile(handler: KioskProfileAdd, data: KioskProfileAddData): Completable = handler.applyKioskProfile.process(data)
    }
}
