/*
 * Persists the backup profile data it was built with, through the add handler's repository, when
 * run as an Rx Action.
 */
package pl.solberia.mimetec.domain.cmd.backup.add

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.backup.BackupProfileData

internal class AddActionRunnable(
    private val addProfile: BackupProfileAdd,
    private val data: BackupProfileData,
) : Action {

    override fun run() {
        addProfile.repo.saveBackupProfile(data)
    }
}
