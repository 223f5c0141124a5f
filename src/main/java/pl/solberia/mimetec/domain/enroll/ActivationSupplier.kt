/*
 * Supplies a Completable that runs the data usage permission step only when the registration data
 * requires it and the permission checker says it is not granted. Otherwise it completes at once.
 * When used with Completable.defer, this check runs on each subscription.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DataUsagePermission
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

/** Checks data usage permission and triggers enrollWithPermissionCheck if needed. */
class ActivationSupplier(
    val registrationData: ActivateDeviceData,
    val activationHandler: EnrollUseCase,
    val emitter: ObservableEmitter<EnrollState>,
) : Supplier<Completable> {
    override fun get(): Completable {
        val requirePermission = registrationData.dataUsagePermissionRequired
        // The explicit == true comparison treats a null flag as not required.
        return if (requirePermission == true && !activationHandler.permissionChecker.isGranted()) {
            activationHandler.enrollWithPermissionCheck(emitter, DataUsagePermission())
        } else {
            Completable.complete()
        }
    }
}
