/*
 * Implements BackupSender by asking the gateway's clearByType for the BackupApi type and chaining
 * each backup call onto that result with flatMapCompletable. No backup request is built until that
 * source emits an API, and its errors pass through unchanged.
 */
package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BackupRepositoryImpl(private val httpApi: RegistrationGateway): BackupSender {
    /**
     * The params map and file part are captured by BackupDiffCall and used only once the API
     * instance arrives.
     */
    override fun sendBackupDiff(
        params: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ) = httpApi.clearByType(BackupApi::class.java)
            .flatMapCompletable(BackupDiffCall(params,file ))

    override fun sendBackupComplete(uuid: String): Completable {
        return httpApi.clearByType(BackupApi::class.java)
            .flatMapCompletable(BackupCompleteCall(uuid))
    }
}
