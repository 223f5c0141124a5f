/*
 * Returns the location-permission step created by the lazily resolved PermissionEnrollStep, which
 * receives the shared enroll emitter on every invoke.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable

internal class GrantLocationPermissionsStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
) : () -> Completable {
    override fun invoke(): Completable {
        return enroll.grantLocationPermissions.value.createStep(emitter)
    }
}
