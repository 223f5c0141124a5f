/*
 * Supplies the location permission Completable, which completes at once if every location
 * permission is granted. Otherwise it runs the permission step with an OptionalPermissionsState
 * built from those permissions.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier

class PermissionCompletionSupplier(
  val permissionStep: LocationPermissionEnrollStep,
  val emitter: ObservableEmitter<EnrollState>
) : Supplier<Completable> {

  @Throws(Throwable::class)
  override fun get(): Completable = if (permissionStep.allGranted(permissionStep.locationPermissions)) {
    Completable.complete()
  } else {
    permissionStep.chainPermissionStep(
      emitter,
      OptionalPermissionsState(permissionStep.locationPermissions)
    )
  }
}
