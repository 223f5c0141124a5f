/*
 * Adapts the downloader to a two-argument function, forwarding each stream and its FileData to
 * filesProfileApi.saveFile.
 */
package pl.solberia.mimetec.data.files

import java.io.InputStream
import pl.solberia.mimetec.data.files.FileAutoDownloader as FilesDownloader

internal class DownloadAndSaveToExternal constructor(private val downloader: FilesDownloader) :
    Function2<InputStream, FileData, Unit> {
    operator override fun invoke(inputStream: InputStream, data: FileData) {
        downloader.filesProfileApi.saveFile(inputStream, data)
    }
}
