/*
 * A Supplier that picks its work by kind and returns Any. Kind 0 returns a Single of TaskOptions
 * and any other kind returns a Completable, so the caller must cast the result for the kind it
 * passed. first and second are cast inside get and must match the kind.
 */
package pl.solberia.mimetec.domain.cmd.files

import pl.solberia.mimetec.domain.cmd.files.FilesProfileRemove as FilesProfileDel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import pl.solberia.mimetec.domain.inactivity.InactivityContext
import pl.solberia.mimetec.domain.inactivity.StartLoadingOnSubscribeAlt
import app.policy.InactivePolicyDto
import fenbenia.PelleTiaInfo
import pl.solberia.mimetec.core.shared.common.data.model.pelletia.PelleTiaType
import domain.task.result.TaskOptions

/**
 * Kind 0 removes a files profile; any other kind enables lost mode for an inactivity policy.
 */
class ProfileActionSupplier(
    kind: Int,
    first: Any,
    second: Any,
) : Supplier<Any> {
    private val kind: Int = kind
    private val first: Any = first
    private val second: Any = second
    override fun get(): Any {
        return when (this.kind) {
            0 -> run {
                val command = this.first as FilesProfileDel
                val payload = this.second as FilesProfileDelData
                // A null result leaves isGeofencing null, which selects the else branch.
                val sources = command.profileDao.getSourcesFor(payload.profileInfo)

                val isGeofencing = sources?.contains(ProfileSource.GEOFENCING)
                when {
                    isGeofencing == true -> {
                        // A geofencing profile is not removed. ProfileActionRunnable kind 0 only
                        // updates its source to TASK.
                        val action = ProfileActionRunnable(0, command, payload)
                        Completable.fromAction(action).andThen(Single.just(TaskOptions(true,
                            true,
                            null)))
                    }

                    isGeofencing == false -> {
                        val removeFilesProfile = command.removeFilesProfile
                        val info = payload.profileInfo
                        // The TaskOptions value is emitted only after save completes for the
                        // profile info.
                        val completable = removeFilesProfile.save(info)
                            .andThen(Single.just(TaskOptions(true, true, null)))
                        // The hook calls addProfile with the same info and is registered under
                        // Hook.ALWAYS, not SUCCESS or FAILED.
                        val always = create(Hook.ALWAYS)
                        always.setExecution {
                            command.profileDao.addProfile(info)
                        }
                        completable.withHooks(command.hookExecutor, always)
                    }

                    // No sources known for this profile
                    else -> {
                        Single.just(TaskOptions(true, true, null))
                    }
                }
            }

            else -> run {
                val data = this.first as InactivePolicyDto
                val inactivity = this.second as InactivityContext
                val pelleTiaData = data.pelleTia
                if (pelleTiaData == null) {
                    // The missing data is reported through an error Completable, not thrown, so it
                    // reaches the subscriber.
                    Completable.error(IllegalStateException("Lost mode data is required"))
                } else {
                    val pelleTia = inactivity.pelleTia
                    // The lost mode info uses the policy's message and phone number.
                    // StartLoadingOnSubscribeAlt is attached so that it runs when the returned
                    // Completable is subscribed.
                    pelleTia.enablePelleTia(PelleTiaInfo(PelleTiaType.INACTIVITY_THRESHOLD_REACHED, pelleTiaData.message, pelleTiaData.phoneNumber))
                        .doOnSubscribe(StartLoadingOnSubscribeAlt(inactivity))
                }
            }
        }
    }
}
