/*
 * Completion action that marks the queued file as downloaded in the lazily fetched profile repo,
 * running before FileEventAction posts its share command.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.data.files.FileAutoDownloader.FileDownloadData

class ProfileFileAction(private val owner: FileAutoDownloader, private val data: FileDownloadData) :
    Action {
    override fun run() {
        val repo = owner.repo.get()
        repo.markFileDownloaded(data.fileData, true)
    }
}
