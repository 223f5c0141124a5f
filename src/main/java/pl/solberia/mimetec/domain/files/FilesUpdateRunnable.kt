/*
 * An Action that writes the duplicate's new file record through the repository when run.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action

class FilesUpdateRunnable(
    private val service: FilesService,
    private val file: DuplicateFileData
) : Action {

    override fun run() {
        service.repo.updateFile(file.newFileData)
    }
}
