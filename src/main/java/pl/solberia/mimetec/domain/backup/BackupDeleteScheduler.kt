/*
 * Builds the delete-backup flow: it sends the delete command, then forwards the command's result
 * through the same sender.
 */
package pl.solberia.mimetec.domain.backup

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.domain.cmd.backup.BackupCommandSender

class BackupDeleteScheduler(val sender: BackupCommandSender) {

    /**
     * The completable ends once the forwarded result is sent, and an error from either stage ends
     * it with that error.
     */
    fun deleteBackup(): SingleFlatMapCompletable<*> {
        val cid = 60L
        val publishSubject = sender.sendCommand(cid, "profile.backup.del", null)
        val mapper = BackupDeleteMapper(this)
        return SingleFlatMapCompletable(publishSubject, mapper)
    }
}
