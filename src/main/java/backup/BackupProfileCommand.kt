/*
 * Command handler for the BACKUP_PROFILE group that wraps each request in a deferred Single built
 * by BackupAddSupplier.
 */
package backup

import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAdd
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAddData
import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions
import app.repository.ProfileRepository

internal class BackupProfileCommand(
    val backupProfileAdd: BackupProfileAdd,
    val dao: ProfileRepository
) : CommandHandler<Any> {
    override val group = Group.BACKUP_PROFILE

    /**
     * The cast throws ClassCastException for any other payload type. Deferring makes the
     * active-profile check run on each subscription, not when invoke is called.
     */
    override operator fun invoke(payload: Any): Single<TaskOptions> =
            SingleDefer(BackupAddSupplier(this, payload as BackupProfileAddData))
}
