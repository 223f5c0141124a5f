/*
 * Uploads a log file through an UploadApi obtained from the gateway, then deletes the local file.
 */
package log.upload

import files.FileSplitter
import app.transfer.FileUploader
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoOnEvent
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.UploadApi
import java.io.File

class LogUploader(private val httpApi: RegistrationGateway, private val fileSplitter: FileSplitter) :
    FileUploader {
    override fun uploadFile(logs: File, index: Int): CompletableDoOnEvent {
        // CompletableDoOnEvent calls FileDeleter on both completion and error, so the file is
        // removed even if the upload fails.
        return CompletableDoOnEvent(
            httpApi.clearByType(UploadApi::class.java).flatMapCompletable(
                LogUploadFlowMapper(logs, this, index)
            ),
            FileDeleter(logs)
        )
    }

}
