/*
 * Holds the same dependencies as SecurityStatusHolder and adds buildStatusUpdate, which
 * BlueBorneActionMapper calls with SAFE or UNSAFE. The update reads a value through StatusCallable
 * and checks it with StatusFilter against the new status. Only a value that passes reaches
 * StatusApplyMapper. The read happens at subscription, not when the Completable is built.
 */
package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class SecurityStatusUpdater(
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val securityApi: SecurityStatusProvider
) {
    /**
     * StatusFilter filters the value. If it drops the value, the empty Maybe completes without
     * StatusApplyMapper running.
     */
    fun buildStatusUpdate(newStatus: Status): Completable = Single
        .fromCallable(StatusCallable(this))
        .filter(StatusFilter(newStatus))
        .flatMapCompletable(StatusApplyMapper(this, newStatus))
}
