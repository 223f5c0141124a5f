/*
 * Does cleanup work on the downloaded files once, chosen by a move flag and the profile's
 * default-downloads setting.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData

class CleanupDownloadedRunnable(
    private val isMove: Boolean,
    private val data: FilesProfileAddData,
    private val interactor: FilesInteractor,
    private val downloaded: List<FileData>
) : Action {
    override fun run() {
        // Only two of the four flag combinations do anything. Move with a non-default directory
        // removes the files, and no move with the default directory uploads them.
        if (isMove && !data.defaultDownloadsDirectory) {
            val files = FilesInteractor.toFiles(downloaded).toTypedArray()
            interactor.api.removeFiles(*files)
            return
        }
        if (!isMove && data.defaultDownloadsDirectory) {
            val files = FilesInteractor.toFiles(downloaded).toTypedArray()
            interactor.api.uploadFiles(*files)
            return
        }
    }
}
