/*
 * Implements BackupSender through clearByType the same way, but with BackupSendMapper and
 * BackupCompleteMapper. Each mapper only forwards its captured arguments to BackupApi.sendBackup
 * or sendBackupComplete once an API instance is emitted.
 */
package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import logout.RegistrationGateway
import okhttp3.MultipartBody
import okhttp3.RequestBody

class BackupRepositoryImpl2(private val httpApi: RegistrationGateway): BackupSender {
    /**
     * The returned Completable finishes when sendBackup's Completable does.
     */
    override fun sendBackupDiff(
        params: HashMap<String, RequestBody>,
        file: MultipartBody.Part
    ) = httpApi.clearByType(BackupApi::class.java)
        .flatMapCompletable(BackupSendMapper(params,file ))

    override fun sendBackupComplete(uuid: String): Completable {
        return httpApi.clearByType(BackupApi::class.java)
            .flatMapCompletable(BackupCompleteMapper(uuid))
    }
}
