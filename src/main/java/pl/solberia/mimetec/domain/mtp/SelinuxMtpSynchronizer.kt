/*
 * Carries the ports for the SELinux check and syncs its stored status. syncSelinuxStatus reads the
 * stored value through StoredStatusCallable and lets SelinuxStatusFilter drop it when it equals
 * the requested status. Otherwise it hands off to SelinuxStatusMapper, which logs the requested
 * status and then dispatches.
 */
package pl.solberia.mimetec.domain.mtp

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFilterSingle
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import callable.StoredStatusCallable
import app.task.component.TaskComponent
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.devicecontrol.PasswordNotifier

class SelinuxMtpSynchronizer(
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val securityApi: SecurityStatusProvider
) {

    /**
     * Sends [status] when it differs from the stored one.
     */
    fun syncSelinuxStatus(status: Status): Completable {
        // The read happens per subscription. For example, stored UNSAFE with requested SAFE logs
        // SAFE, while requested UNSAFE completes without logging.
        return with(SingleFromCallable(StoredStatusCallable(1, this))) {
            with(MaybeFilterSingle(
                this,
                SelinuxStatusFilter(status)
            )) {
                MaybeFlatMapCompletable(
                    this,
                    SelinuxStatusMapper(
                        this@SelinuxMtpSynchronizer,
                        status
                    )
                )
            }
        }
    }
}
