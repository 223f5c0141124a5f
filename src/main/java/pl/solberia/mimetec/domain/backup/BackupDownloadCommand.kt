/*
 * Handles a backup download command by casting the payload to a request, running the downloader,
 * and mapping the outcome through BackupResultMapper.
 */
package pl.solberia.mimetec.domain.backup

import domain.rx.andThenSingle
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class BackupDownloadCommand(
    private val backupDownloader: BackupDownloader
) : CommandHandler<Any> {
    override val group = Group.NONE

    override fun invoke(payload: Any) = run {
        // The cast throws ClassCastException at once if the payload is not a
        // BackupDownloadRequest, before any stream is built.
        payload as BackupDownloadRequest
        // The Single from BackupDownloadJust gives the value true that follows a finished
        // download.
        backupDownloader.download(payload)
            .andThenSingle<Boolean>(BackupDownloadJust)
            .map(BackupResultMapper)
    }
}
