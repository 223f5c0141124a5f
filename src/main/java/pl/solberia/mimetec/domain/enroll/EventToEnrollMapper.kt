package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState

class EventToEnrollMapper(
    val emitter: eb.z_2<EnrollState>,
    val step: DeviceStatus,
    val flow: DeviceStatusEnrollFlow,
) : fb.o_2<EnrollEvent, eb.a_2> {

  /**
   * Only EnrollCancelled reruns collectAndSend on the same step; any other event aborts with
   * EnrollAbortedOnDeviceStatus.
   */
  override fun apply(event: EnrollEvent): eb.a_2 {
    return if (event is EnrollCancelled) {
      flow.collectAndSend(emitter, step)
    } else {
      eb.a_2.n(EnrollAbortedOnDeviceStatus())
    }
  }
}
