/*
 * Stores a download response's content length under the file path in device status.
 * DownloadStarter later reads that entry as the downloaded size and deletes it on success.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import java.io.File
import download.FileDownloadResponseDto as DownloadResponse
import io.reactivex.rxjava3.functions.Consumer

class FileRecordSaver(
    private val repository: ApplicationsRepository,
    private val file: File,
) : Consumer<DownloadResponse> {
    override fun accept(u: DownloadResponse) {
        repository.inputPort.deviceStatus
            .updateApplicationTimestamp(u.contentLength, file.path)
    }
}
