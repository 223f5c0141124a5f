/*
 * Acts as the fallback for a failed device-status send. It ignores the throwable, waits for the
 * first event on the step's relay and lets EventToEnrollMapper choose the next Completable.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState

class ErrorRecoveryMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: DeviceStatus,
    val flow: DeviceStatusEnrollFlow,
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Completable> {
  override fun apply(t: Throwable): io.reactivex.rxjava3.core.Completable {
    // toSingle fails with NoSuchElementException if the relay completes without emitting any
    // event.
    val firstEvent = step.eventRelay.firstElement().toSingle()
    val eventMapper = EventToEnrollMapper(emitter, step, flow)
    return SingleFlatMapCompletable(firstEvent, eventMapper)
  }
}
