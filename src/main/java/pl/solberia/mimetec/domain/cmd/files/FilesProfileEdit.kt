/*
 * Handles FILES_PROFILE commands in two steps. It first checks the payload for duplicate files,
 * then hands the payload, together with this handler, to FilesProfileEditInvoke2 for the edit
 * itself.
 */
package pl.solberia.mimetec.domain.cmd.files

import domain.task.result.TaskOptions
import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.files.FilesInteractor
import domain.rx.andThenSingle

class FilesProfileEdit(
    val editFilesProfile: FilesInteractor,
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
    private val specification: FilesValidator
) : CommandHandler<Any> {

    override val group: Group
        get() = Group.FILES_PROFILE

    override operator fun invoke(payload: Any): Single<TaskOptions> {
        // This cast runs outside the Rx chain, so a payload that is not FilesProfileAddData throws
        // ClassCastException straight from invoke.
        payload as FilesProfileAddData

        // Validation runs first, so duplicate names fail before any edit starts.
        return Completable
                .fromAction {
                    // Thrown inside fromAction, an IllegalArgumentException reaches subscribers as
                    // an error signal.
                    specification.validateUniqueNames(payload)
                }
                .andThenSingle(FilesProfileEditInvoke2(this, payload))
    }
}
