package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Function

internal class BackupCompleteCall(val backupId: String) : Function<BackupApi, io.reactivex.rxjava3.core.CompletableSource> {
    /**
     * Holds the backup id until an api instance is supplied.
     */
    override fun apply(api: BackupApi) = api.sendBackupDiffComplete(backupId)
}
