/*
 * Moves the payload's date to its last second and loads the LocalEventDao entries since then. It
 * then runs SendStatusFunction on each entry in turn. When all of them finish, it reads a value
 * from CalendarRepoCallable and sends it through QuarantineListSender. Success yields
 * TaskOptions(true, true, null).
 */
package pl.solberia.mimetec.domain.cmd.quarantine

import app.devicecontrol.DateTimeFormatter
import app.quarantine.CalendarRepoCallable
import app.quarantine.QuarantineListSender
import app.quarantine.QuarantineSendSpecification
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository
import domain.rx.andThenCompletable
import domain.task.result.TaskOptions
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.core.shared.common.data.model.cmd.Group
import pl.solberia.mimetec.domain.cmd.CommandHandler

class QuarantineClearCommand(
    val commandRepo: LocalEventDao,
    val sender: ProfileDeletionRepository,
    val calendarApi: DateTimeFormatter,
    val sendQuarantineStatus: QuarantineSendSpecification
) : CommandHandler<Any> {
    override val group: Group get() {
        return Group.NONE
    }

    override operator fun invoke(o: Any): Single<TaskOptions> {
        val payload = o as QuarantineClearData
        // A payload that is not QuarantineClearData throws synchronously here instead of through
        // the Single.
        return Single.fromCallable(QuarantineCallable(CODE_CALL, this, payload))
            .map(DateToQuarantineFunction(this))
            .flatMapObservable(FlattenListFunction)
            .concatMapCompletableDelayError(SendStatusFunction(this))
            .andThenCompletable {
                Single.fromCallable(CalendarRepoCallable(sendQuarantineStatus))
                    .flatMapCompletable(QuarantineListSender(sendQuarantineStatus))
            }
            .andThen(Single.just(TaskOptions(true, true, null)))
    }

    companion object {
        private const val CODE_CALL = 0
    }
}
