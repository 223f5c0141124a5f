/*
 * Builds the download Completable lazily for Completable.defer, so nothing starts until the queue
 * subscribes. The external flag chooses a fresh DownloadAndSaveToExternal or
 * DownloadAndSaveToInternal handler for downloader.downloadFile.
 */
package pl.solberia.mimetec.data.files

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.data.files.FileAutoDownloader.FileDownloadData

class FileTaskSupplier(
    val data: FileDownloadData,
    val owner: FileAutoDownloader,
) : Supplier<Completable> {
    override fun get(): Completable {
        return if (data.shouldDownloadToExternalDirectory) {
            val saveToExternal = DownloadAndSaveToExternal(owner)
            owner.downloader.downloadFile(data.fileData, saveToExternal)
        } else {
            val saveToInternal = DownloadAndSaveToInternal(owner)
            owner.downloader.downloadFile(data.fileData, saveToInternal)
        }
    }
}
