/*
 * Base class for permission enrollment steps, in which subclasses create their own step
 * Completable. chainPermissionStep emits the step on subscription, waits on a new thread for the
 * first relay event, and lets StepEventMapper turn that event into the result.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.permission4.PermissionApi
import rx.scheduler.SchedulerProvider

abstract class PermissionEnrollStep(
  permissionApi: PermissionApi,
  val scheduler: SchedulerProvider
) : PermissionChecker(permissionApi) {

  abstract fun createStep(emitter: ObservableEmitter<EnrollState>): Completable

  fun chainPermissionStep(
    emitter: ObservableEmitter<EnrollState>,
    step: OptionalPermissionsState
  ): Completable {
    val observed = step.eventRelay
      .firstElement()
      .toSingle()
      .observeOn(scheduler.newThreadScheduler())
    // If the relay completes without an event, toSingle raises NoSuchElementException, which
    // reaches the mapper's caller as an error.
    return io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(observed, EmitStepOnSubscribe(emitter, step))
      .flatMapCompletable(StepEventMapper(this, emitter, step))
  }
}
