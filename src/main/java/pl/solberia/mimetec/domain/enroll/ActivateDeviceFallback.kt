/*
 * Decides how a failed device activation recovers: a missing activation endpoint is rethrown,
 * while any other error makes the flow wait for the user's next step event and hand it on for
 * mapping.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class ActivateDeviceFallback(
  val emitter: ObservableEmitter<EnrollState>,
  val step: Activate,
  val activator: ActivateDeviceFlow
) : Function<Throwable, Single<Any>> {

  override fun apply(error: Throwable): Single<Any> {
    // This error type is passed straight through, so the step's event relay is never consulted for
    // it.
    if (error is ActivateDeviceEndpointMissing) {
      return Single.error(error)
    } else {
      // Only the first relay event is used; if the relay completes without one, toSingle fails
      // with NoSuchElementException.
      return step.eventRelay.firstElement()
        .toSingle()
        .observeOn(
          activator.scheduler.newThreadScheduler()
        )
        .flatMap(ActivateEventMapper(emitter, step, activator))
    }
  }
}
