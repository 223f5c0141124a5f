/*
 * Holds the form fields and file part of one upload and, when applied to a BackupApi, returns its
 * sendBackup Completable.
 */
package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The map is kept by reference, so changes made before apply runs are what gets sent.
 */
class BackupSendMapper(
    private val params: HashMap<String, RequestBody>,
    private val file: MultipartBody.Part
) : Function<BackupApi, Completable> {

    override fun apply(t: BackupApi): Completable {
        return t.sendBackup(params,file)
    }
}
