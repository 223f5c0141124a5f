/*
 * Builds the device activation Single: it asks the sender to activate, maps the result through
 * ActivationMapper, and reports subscription, success and error to the emitter for the given
 * Activate step. Errors then go to ActivateDeviceFallback, which receives this flow so it can
 * reach the shared scheduler.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Activate
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceDependencies
import pl.solberia.mimetec.domain.registration.activate.ActivationMapper
import rx.scheduler.SchedulerProvider

class ActivateDeviceFlow(
  val activateDevice: ActivateDeviceDependencies,
  val scheduler: SchedulerProvider
) {

  fun buildActivationFlow(
    emitter: ObservableEmitter<EnrollState>,
    step: Activate
  ): Single<Any> {
    val activated = activateDevice.sender.activate()
      .flatMap(ActivationMapper(activateDevice))
    // The wrappers are nested in order (subscribe, then success, then error), so each consumer
    // sees its event before the cast and the fallback.
    val started = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(activated, EmitValueConsumer(emitter, step))
    val succeeded = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(started, SuccessStatusConsumer(emitter, step))
    // The error consumer sits inside onErrorResumeNext, so it reports every failure, including
    // ones the fallback later recovers from.
    val failed = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(succeeded, ErrorStatusConsumer2(emitter, step))
    return failed.cast(Any::class.java).onErrorResumeNext(
      ActivateDeviceFallback(emitter, step, this)
    )
  }
}
