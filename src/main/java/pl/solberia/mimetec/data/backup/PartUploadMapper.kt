package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import pl.solberia.mimetec.domain.backup.BackupPartedEnvelope
import pl.solberia.mimetec.domain.backup.PartedBackupResult
import java.util.HashMap

/**
 * Builds the upload for one part, tagging its metadata with the envelope uuid and the part id.
 */
internal class PartUploadMapper(val repository: BackupRepository, val request: BackupPartedEnvelope) : Function<PartedBackupResult, Completable> {
    override fun apply(partData: PartedBackupResult): Completable {
        return with(partData.result) {
            // Checked for every part, so a switch to mobile data mid-upload fails the remaining
            // parts.
            if (repository.canSend(this)) {
                val info = GsonBackupInfo(date, type.name, executionType.name, with(info) { GsonBackupComponentInfo(sms, mms, contacts, callLogs) }, request.uuid, partData.partId)
                val json = repository.mapper.gson.toJson(info)
                val metadataCreator = repository.metadataCreator
                val mediaType = "text/plain".toMediaTypeOrNull()
                val body = json.toRequestBody(mediaType)
                val diffs = HashMap<String, RequestBody>()
                // Metadata goes as a plain-text field named backupInformation next to the file
                // part.
                diffs["backupInformation"] = body
                val part = metadataCreator.createFromStream(name,uri)
                return repository.sendBackup.sendBackupDiff(diffs,part)
            } else {
                // This error ends concatMapCompletable, so later parts and the completion call
                // never run.
                return Completable.error(Throwable("Sending conditions not met"))
            }
        }
    }
}
