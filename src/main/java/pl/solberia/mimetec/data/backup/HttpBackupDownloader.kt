package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.backup.BackupDownloadRequest
import pl.solberia.mimetec.domain.backup.BackupDownloader
import pl.solberia.mimetec.domain.files.FileContentWriter

/**
 * Downloads a backup through the backup API's download endpoint and writes its content to the
 * request's destination path; it completes once the file is written.
 */
class HttpBackupDownloader(
    private val httpApi: RegistrationGateway,
    private val fileContentWriter: FileContentWriter
) : BackupDownloader {

    override fun download(request: BackupDownloadRequest): CompletableFromSingle<*> =
        CompletableFromSingle(
            httpApi.clearByType(BackupApi::class.java)
                .flatMap { it.downloadFile(request.uuid) }
                .map { body -> body.use { fileContentWriter.write(it.byteStream(), request.destinationPath) } }
        )
}
