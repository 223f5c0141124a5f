package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.StartEvent
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.application.CommandSupplier

/**
 * The user's answer to a failed discovery: EnrollCancelled runs the discovery again, StartEvent
 * aborts with EnrollAbortedOnDiscover, and every other event rethrows the original failure.
 */
class EventToEnrollStepMapper(
    val owner: AutoEnrollFlow,
    val emitter: ObservableEmitter<EnrollState>,
    val failure: Throwable,
) : Function<EnrollEvent, Single<*>> {
    override fun apply(event: EnrollEvent): Single<*> = when (event) {
        is EnrollCancelled -> Single.defer(CommandSupplier(1, emitter, owner))
        is StartEvent -> Single.error<Nothing>(EnrollAbortedOnDiscover())
        else -> Single.error<Nothing>(failure)
    }
}
