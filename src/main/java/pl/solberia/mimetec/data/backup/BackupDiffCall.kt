package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody

internal class BackupDiffCall(val diffs: Map<String, RequestBody>, val body: MultipartBody.Part) : Function<BackupApi, io.reactivex.rxjava3.core.CompletableSource> {
    /**
     * Carries the field map and file part built for one part by PartUploadMapper.
     */
    override fun apply(api: BackupApi) = api.sendBackupDiff(diffs, body)
}
