/*
 * Completion action for one queued download that posts a ShareFileCommand with the file's uuid to
 * the owner's files bus.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.data.files.FileAutoDownloader.FileDownloadData
import pl.solberia.mimetec.domain.files.ShareFileCommand

class FileEventAction(private val owner: FileAutoDownloader, private val data: FileDownloadData) :
    Action {
    override fun run() {
        owner.filesEventBus.post(ShareFileCommand(data.fileData.uuid))
    }
}
