/*
 * Registers a command handler in the MTP_PROFILE group and exposes its collaborators as public
 * properties, so that MtpProfileDelSupplier and MtpProfileDelAction can reach them.
 */
package pl.solberia.mimetec.domain.mtp.profile.del

import app.task.component.TaskComponent
import app.devicecontrol.PasswordNotifier
import io.reactivex.rxjava3.core.Single
import domain.task.result.TaskOptions
import app.fenbenia.PelleTiaReactor
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.cmd.HookExecutor
import pl.solberia.mimetec.domain.mtp.MtpObserver
import app.repository.ProfileRepository

class MtpProfileDel(
    val databasePort: TaskComponent,
    val profileDao: ProfileRepository,
    val hookExecutor: HookExecutor,
    val mtpObservers: MtpObserver,
    val notificationApi: PasswordNotifier,
    val pelleTia: PelleTiaReactor,
    val supported: Boolean
) : CommandHandler<MtpProfileDelData> {
    override val group: Group get() {
        return Group.MTP_PROFILE
    }

    /**
     * Deferring makes the supplier's get() run again for each subscriber, so the supported check
     * and the deletion chain are built only at subscription time.
     */
    override fun invoke(payload: MtpProfileDelData): Single<TaskOptions> {
        return Single.defer(MtpProfileDelSupplier(this, payload))
    }
}
