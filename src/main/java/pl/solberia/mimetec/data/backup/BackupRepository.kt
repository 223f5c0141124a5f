package pl.solberia.mimetec.data.backup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import app.devicecontrol.NetworkInfo2 as NetworkInfo
import pl.solberia.mimetec.domain.backup.BackupPartedEnvelope
import pl.solberia.mimetec.domain.backup.BackupRepository as BackupProfileRepository
import pl.solberia.mimetec.domain.backup.BackupResult
import pl.solberia.mimetec.domain.backup.BackupSender as BackupResultSender
import pl.solberia.mimetec.domain.backup.ExecutionType

internal class BackupRepository(
        val mapper: BackupMapper,
        val metadataCreator: BackupMetadataCreator,
        val sendBackup: BackupSender,
        val backupProfileRepo: BackupProfileRepository,
        val networkApi: NetworkInfo

) : BackupResultSender {
    /**
     * Deferred, so the result is read and the send is built only on subscription, and again on
     * each resubscription.
     */
    override fun sendBackupResult(result: BackupResult) =
        Completable.defer(BackupInfoSupplier(0, this, result))


    /**
     * Parts upload one at a time in list order. Completion for the uuid runs only after every part
     * succeeds, so a failed part skips it. An empty list sends completion alone.
     */
    override fun sendPartedEnvelope(result: BackupPartedEnvelope): Completable {
        return Observable.fromIterable(result.parts)
                .concatMapCompletable(PartUploadMapper(this, result))
                .andThen(sendBackup.sendBackupComplete(result.uuid))
    }

    // Automatic backups are held back on a mobile connection unless the profile allows mobile data
    fun canSend(result: BackupResult) =
            when (result.executionType) {
                // Neither a missing profile nor missing info data blocks an automatic send.
                ExecutionType.AUTOMATIC -> {
                    val profile = backupProfileRepo.loadBackupProfile()
                    if (profile != null) {
                        val info = profile.infoData
                        if (info == null) {
                             true
                        } else {
                            info.allowMobileData || !networkApi.isMobileData
                        }
                    } else {
                        true
                    }
                }


                // Manual backups ignore the network type.
                ExecutionType.MANUAL -> {
                    true
                }
            }
}
