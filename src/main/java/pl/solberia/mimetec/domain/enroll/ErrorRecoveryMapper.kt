package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState

class ErrorRecoveryMapper(
    val emitter: eb.z_2<EnrollState>,
    val step: DeviceStatus,
    val flow: DeviceStatusEnrollFlow,
) : fb.o_2<Throwable, eb.a_2> {
  /**
   * The throwable is not inspected; recovery waits for the first event on step.events instead.
   */
  override fun apply(t: Throwable): eb.a_2 {
    val firstEvent = step.events.firstElement().i()
    // The mapper can call back into flow.collectAndSend, so retries build a fresh chain.
    val eventMapper = EventToEnrollMapper(emitter, step, flow)
    return SingleFlatMapCompletable(firstEvent, eventMapper)
  }
}
