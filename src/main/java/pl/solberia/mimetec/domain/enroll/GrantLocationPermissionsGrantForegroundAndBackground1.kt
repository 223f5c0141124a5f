/*
 * Function object that chains the background location permission step only once the foreground
 * location permissions are all granted.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.OptionalPermissionsState
import io.reactivex.rxjava3.core.Completable

internal class GrantLocationPermissionsGrantForegroundAndBackground1(
        private val grantLocationPermissions: GrantLocationPermissions,
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : () -> Completable {
    override fun invoke(): Completable {
        // If any foreground permission is missing, the step completes without asking for
        // background permissions.
        return if (grantLocationPermissions.allGranted(grantLocationPermissions.foregroundPermissions)) {
            val event = OptionalPermissionsState(grantLocationPermissions.backgroundPermissions)
            grantLocationPermissions.chainPermissionStep(emitter, event)
        } else {
            Completable.complete()
        }
    }
}
