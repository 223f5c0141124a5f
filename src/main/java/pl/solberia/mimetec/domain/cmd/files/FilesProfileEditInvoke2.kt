/*
 * Builds the result of a files-profile edit for FilesProfileEdit. If the profile is active as a
 * FILES profile, it runs editFilesProfile and attaches SUCCESS and FAILED hooks that store the
 * profile as active or inactive with source TASK. Otherwise it answers at once with the not-found
 * message.
 */
package pl.solberia.mimetec.domain.cmd.files

import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileSource
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.Hook
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.create
import pl.solberia.mimetec.domain.cmd.setExecution
import pl.solberia.mimetec.domain.cmd.withHooks
import domain.task.result.TaskOptions

internal class FilesProfileEditInvoke2(
    private val command: FilesProfileEdit,
    private val payload: FilesProfileAddData,
) : Function0<Single<TaskOptions>> {
    override fun invoke(): Single<TaskOptions> {
        val edit = this.command
        val profileDao = edit.profileDao
        // Activity is checked when invoke is called, not when the returned Single is subscribed.
        return if (profileDao.isActive(payload.profileId, ProfileType.FILES)) {
            // If execute does not finish within 5000 seconds (about 83 minutes), the Single fails
            // with a TimeoutException.
            val completable = edit.editFilesProfile.execute(this.payload)
                .andThen(Single.just(TaskOptions(true, true, null)))

                .timeout(5000L,
                    TimeUnit.SECONDS)
            val onSuccess = create(Hook.SUCCESS)
            onSuccess.setExecution {
                edit.profileDao.saveProfile(true, payload.profileData.info, ProfileSource.TASK)
            }

            val onFailed = create(Hook.FAILED)
            onFailed.setExecution {
                edit.profileDao.saveProfile(false, payload.profileData.info, ProfileSource.TASK)
            }
            completable.withHooks(edit.hookExecutor, onSuccess, onFailed)
        } else {
            // On this path no edit runs and no hooks are attached.
            Single.just(TaskOptions(true, false, ProfileDoesNotExistException.message))
        }
    }

}
