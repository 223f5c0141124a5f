package backup

import io.reactivex.rxjava3.functions.Supplier as Supplier2
import app.install3.SingleUtils
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.cmd.backup.add.BackupProfileAddData
import io.reactivex.rxjava3.core.Single as RxSingle
import domain.task.result.TaskOptions

internal class BackupAddSupplier(private val owner: BackupProfileCommand, private val payload: BackupProfileAddData) : Supplier2<RxSingle<TaskOptions>> {
    override fun get(): RxSingle<TaskOptions> =
            if (owner.dao.isActive(payload.profileIndex,ProfileType.BACKUP)) {
                owner.backupProfileAdd.invoke(payload)
            } else {
                SingleUtils.justResult(true, false, ProfileDoesNotExistException.message)
            }
}
