/*
 * Builds the required-permissions step as a Completable factory around the lazily resolved
 * permission use case.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.application.restriction.RestrictionTaskSupplier

internal class GrantRequiredPermissionsStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
) : () -> Completable {
    override fun invoke(): Completable {
        val permissions = enroll.grantRequiredPermissions.value
        // defer makes RestrictionTaskSupplier create the actual Completable only at subscription
        // time.
        return Completable.defer(RestrictionTaskSupplier(1, permissions, emitter))
    }
}
