/*
 * An RxJava Action that, when run, clears the stored files of the data's profile through the
 * interactor's repository.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class FilesCleanupRunnable(
    private val service: FilesInteractor,
    private val data: FilesProfileAddData
) : Action {

    override fun run() {
        service.repo.clearProfileFiles(data.profileId)
    }
}
