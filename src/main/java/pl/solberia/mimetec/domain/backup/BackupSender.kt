package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer as b_2

/**
 * Full results and parted envelopes go through separate methods of one sender.
 */
interface BackupSender {
    fun sendBackupResult(result: BackupResult): b_2
    fun sendPartedEnvelope(envelope: BackupPartedEnvelope): CompletableAndThenCompletable
}
