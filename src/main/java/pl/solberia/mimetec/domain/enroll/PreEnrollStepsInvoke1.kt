/*
 * Function object that builds the pre-enroll Completable: the add-account step from the device
 * owner activation, then SystemStartRunnable, imported as PreEnrollCompleteAction.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.administrator.AddAccountSupplier
import pl.solberia.mimetec.domain.enroll.SystemStartRunnable as PreEnrollCompleteAction

internal class PreEnrollStepsInvoke1(
        private val dependencies: DeviceOwnerEnrollDependencies,
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        private val startedBy: Enroll.StartedBy
) : () -> Completable {
    override fun invoke(): Completable {
        val activation = dependencies.activateDeviceOwner
        // defer builds the add-account step only on subscription; doOnComplete runs the completion
        // action on success only, not on error.
        return Completable
                .defer(AddAccountSupplier(2, activation, emitter))
                .doOnComplete(
                        PreEnrollCompleteAction(startedBy, dependencies)
                )
    }
}
