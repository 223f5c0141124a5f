package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.ResetEvent
import app.enroll.events.RequiredPermissions

/**
 * Decides the next move once a permission state arrives for the required-permissions step.
 */
class PermissionGrantMapper(
    val owner: PermissionEnrollUseCase,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val step: RequiredPermissions,
) : io.reactivex.rxjava3.functions.Function<EnrollEvent, io.reactivex.rxjava3.core.Completable> {
  override fun apply(event: EnrollEvent): io.reactivex.rxjava3.core.Completable {
    // Any event other than ResetEvent (what the permission screen posts) aborts with EnrollAbortedOnRequiredPermissions.
    return if (event == ResetEvent) {
      // Nothing further is requested when every listed permission is granted.
      if (owner.allGranted(owner.permissions)) {
        CompletableEmpty.INSTANCE
      } else {
        // Show the step again with the permissions that are still missing.
        val list = owner.filterUngranted(owner.permissions)
        // The step is re-run with granted false and only the missing permissions, until all are
        // granted.
        val step2 = step.copy(isRetryable = false, permissionTypes = list)
        owner.enrollWithPermissions(emitter, step2)
      }
    } else {
      io.reactivex.rxjava3.core.Completable.error(EnrollAbortedOnRequiredPermissions())
    }
  }
}
