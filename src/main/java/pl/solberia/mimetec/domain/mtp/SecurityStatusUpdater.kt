package pl.solberia.mimetec.domain.mtp

import app.devicecontrol.PasswordNotifier
import app.fenbenia.ReactionDispatcher
import app.security.SecurityStatusProvider
import app.task.component.TaskComponent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.database.domain.migration.MigrationTask
import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status

class SecurityStatusUpdater(
    val databasePort: TaskComponent,
    val notificationApi: PasswordNotifier,
    val sender: MtpSender,
    val executor: ReactionDispatcher,
    val securityApi: SecurityStatusProvider
) {
    /**
     * StatusPredicate filters the value. If it drops the value, the empty Maybe completes without
     * StatusUpdateMapper running.
     */
    fun buildStatusUpdate(newStatus: Status): Completable = Single
        .fromCallable(MigrationTask(1, this))
        .filter(StatusPredicate(newStatus))
        .flatMapCompletable(StatusUpdateMapper(this, newStatus))
}
