/*
 * Runs a backup-profile add only for an existing profile. get() asks the owner's repository
 * whether payload.profileIndex is active as a BACKUP profile. If it is, the owner's add use case
 * produces the result.
 */
package backup

import io.reactivex.rxjava3.functions.Supplier
import app.install3.SingleUtils
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAddData
import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions

internal class BackupAddSupplier(private val owner: BackupProfileCommand, private val payload: BackupProfileAddData) : Supplier<Single<TaskOptions>> {
    override fun get(): Single<TaskOptions> =
            if (owner.dao.isActive(payload.profileIndex,ProfileType.BACKUP)) {
                owner.backupProfileAdd.invoke(payload)
            } else {
                // A missing profile yields an immediate result with the not-exists message instead
                // of an error.
                SingleUtils.justResult(true, false, ProfileDoesNotExistException.message)
            }
}
