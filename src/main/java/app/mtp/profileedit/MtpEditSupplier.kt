/*
 * Builds the Single for one MTP profile edit. It first checks that the profile is active, then
 * chains the delete task into the add task through MtpAddFunction.
 */
package app.mtp.profileedit

import app.install3.SingleUtils
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Supplier
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import pl.solberia.mimetec.core.shared.common.data.model.profile.ProfileType
import pl.solberia.mimetec.domain.cmd.ProfileDoesNotExistException
import pl.solberia.mimetec.domain.mtp.profile.del.MtpProfileDelSupplier

class MtpEditSupplier(
    private val owner: MtpProfileEditCommand,
    private val payload: MtpProfileEditData
) : Supplier<Single<TaskOptions>> {

    // Editing removes the old MTP profile and then adds the new one.
    override fun get(): Single<TaskOptions> = if (!owner.profileDao.isActive(payload.profileId, ProfileType.MTP)) {
        // When the profile is not active, no task runs and a ready result is returned, carrying
        // ProfileDoesNotExistException's message.
        SingleUtils.justResult(true, false, ProfileDoesNotExistException.message)
    } else {
        // The delete step is subscribed first, and add starts only after it succeeds; a delete
        // error skips add.
        SingleFlatMap(
            SingleDefer(MtpProfileDelSupplier(owner.mtpProfileDel, payload.delData)),
            MtpAddFunction(owner, payload)
        )
    }
}
