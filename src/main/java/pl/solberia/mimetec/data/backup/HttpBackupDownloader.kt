package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.backup.BackupDownloadRequest
import pl.solberia.mimetec.domain.backup.BackupDownloader
import pl.solberia.mimetec.domain.files.FileContentWriter

/**
 * Downloads a backup file by its UUID from the server and writes it to the requested path; the
 * Completable ends once the file is written.
 */
class HttpBackupDownloader(
    private val httpApi: RegistrationGateway,
    private val fileContentWriter: FileContentWriter,
) : BackupDownloader {

    override fun download(request: BackupDownloadRequest): CompletableFromSingle<Unit> =
        CompletableFromSingle(
            httpApi.clearByType(BackupApi::class.java)
                .flatMap { it.downloadFile(request.uuid) }
                .map { body -> body.byteStream().use { fileContentWriter.write(it, request.destinationPath) } }
        )
}
