/*
 * Command handler for the MTP_PROFILE group that edits an MTP profile. Each invoke wraps the
 * payload in MtpEditSupplier, which reads the add, delete and repository properties below.
 */
package app.mtp.profileedit

import app.repository.ProfileRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDel

class MtpProfileEditCommand(
    val mtpProfileAdd: MtpProfileAdd,
    val mtpProfileDel: MtpProfileDel,
    val profileDao: ProfileRepository
) : CommandHandler<MtpProfileEditData> {

    override val group: Group
        get() = Group.MTP_PROFILE

    override operator fun invoke(payload: MtpProfileEditData): Single<domain.task.result.TaskOptions> {
        // Deferring moves the active check to subscription time, and it repeats on each
        // resubscription.
        return SingleDefer(MtpEditSupplier(this, payload))
    }
}
