/*
 * Clears all stored backups through the delete handler's repository when run as an Rx Action.
 */
package pl.solberia.mimetec.domain.cmd.backup.del

import io.reactivex.rxjava3.functions.Action

internal class DelActionRunnable(
    private val sender: BackupProfileDel,
) : Action {

    override fun run() {
        sender.repo.clearBackups()
    }
}
