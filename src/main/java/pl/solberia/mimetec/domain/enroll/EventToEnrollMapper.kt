/*
 * Maps the first event after a failed device-status send to the next Completable. EnrollCancelled
 * restarts collectAndSend with the same emitter and step, and any other event fails with
 * EnrollAbortedOnDeviceStatus.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState

class EventToEnrollMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: DeviceStatus,
    val flow: DeviceStatusEnrollFlow,
) : io.reactivex.rxjava3.functions.Function<EnrollEvent, io.reactivex.rxjava3.core.Completable> {

  override fun apply(event: EnrollEvent): io.reactivex.rxjava3.core.Completable {
    return if (event is EnrollCancelled) {
      // Each restart builds a new chain with its own recovery, so every later EnrollCancelled can
      // start another attempt.
      flow.collectAndSend(emitter, step)
    } else {
      io.reactivex.rxjava3.core.Completable.error(EnrollAbortedOnDeviceStatus())
    }
  }
}
