/*
 * Runs the required-permissions step, which first reports the step through StatusEmitConsumer when
 * subscribed and then waits on the main scheduler for the first event from the step's relay.
 * PermissionGrantMapper then handles that event. A ResetEvent with all permissions granted
 * completes, while a ResetEvent with some still missing calls enrollWithPermissions again for just
 * those, and any other event aborts. The completion action runs only after the whole chain,
 * including any repeat, completes.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.domain.cmd.application.restriction.ProfileEditAction
import app.permission4.PermissionApi
import rx.scheduler.SchedulerProvider
import app.enroll.events.EnrollState
import app.enroll.events.RequiredPermissions

class PermissionEnrollUseCase(
    permissionApi: PermissionApi,
    val scheduler: SchedulerProvider,
) : PermissionChecker(permissionApi) {

  /**
   * These are the eight permission types checked after a ResetEvent, and the same list is filtered
   * to the ungranted ones when the step is shown again.
   */
  val permissions =
      listOf(
          PermissionType.PHONE,
          PermissionType.CALL_LOG,
          PermissionType.CAMERA,
          PermissionType.CONTACTS,
          PermissionType.SMS,
          PermissionType.STORAGE,
          PermissionType.NEARBY_DEVICES,
          PermissionType.NOTIFICATION,
      )

  fun enrollWithPermissions(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, step: RequiredPermissions): Completable {
    // If the relay completes empty, toSingle fails with NoSuchElementException.
    val firstState = step.eventRelay.firstElement().toSingle()
    val observed = firstState.observeOn(scheduler.main())
    val statusConsumer = StatusEmitConsumer<Any>(emitter, step)
    // The subscribe hook makes StatusEmitConsumer run before the first event is awaited.
    val withStatus = SingleDoOnSubscribe(observed, statusConsumer)
    val grantMapper = PermissionGrantMapper(this, emitter, step)
    val completion = SingleFlatMapCompletable(withStatus, grantMapper).doOnComplete(ProfileEditAction(1, emitter, step))
    return completion
  }
}
