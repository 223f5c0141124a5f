package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A diff is sent once per part. Completion is sent once, after all parts, with the backup id.
 */
interface BackupSender {
    fun sendBackupDiff(diffs: HashMap<String, RequestBody>, body: MultipartBody.Part): Completable
    fun sendBackupComplete(backupId: String): Completable
}
