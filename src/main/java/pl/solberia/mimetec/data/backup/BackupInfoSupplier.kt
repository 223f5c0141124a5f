package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pl.solberia.mimetec.domain.backup.BackupResult

/**
 * Kind 0: uploads a whole backup result (one file part with its metadata, no part number) when
 * BackupRepository.canSend allows it, else fails with "Sending conditions not met".
 */
internal class BackupInfoSupplier(
    private val kind: Int,
    private val repository: BackupRepository,
    private val result: BackupResult
) : Supplier<Completable> {

    override fun get(): Completable = with(result) {
        if (repository.canSend(this)) {
            val info = GsonBackupInfo(date, type.name, executionType.name, with(info) { GsonBackupComponentInfo(sms, mms, contacts, callLogs) }, backupUUID, null)
            val body = repository.mapper.gson.toJson(info).toRequestBody("text/plain".toMediaTypeOrNull())
            val diffs = HashMap<String, RequestBody>()
            diffs["backupInformation"] = body
            repository.sendBackup.sendBackupDiff(diffs, repository.metadataCreator.createFromStream(name, uri))
        } else {
            Completable.error(Throwable("Sending conditions not met"))
        }
    }
}
