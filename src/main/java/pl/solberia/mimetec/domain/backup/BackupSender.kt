/*
 * Sends either a full backup result or a parted envelope, each as a completable.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.core.Completable

interface BackupSender {
    fun sendBackupResult(result: BackupResult): Completable
    fun sendPartedEnvelope(envelope: BackupPartedEnvelope): Completable
}
