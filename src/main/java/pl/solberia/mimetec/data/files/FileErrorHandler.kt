/*
 * Error consumer for one queued download: when that download fails, it posts a RemoveFileCommand
 * carrying the file's uuid to the owner's files bus.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.data.files.FileAutoDownloader.FileDownloadData
import pl.solberia.mimetec.domain.files.RemoveFileCommand

class FileErrorHandler(
    private val data: FileDownloadData,
    private val owner: FileAutoDownloader
) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        owner.filesEventBus.post(RemoveFileCommand(data.fileData.uuid))
    }
}
