/*
 * Function object that runs the current password step with a fresh SetDevicePassword event on each
 * call.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.SetDevicePassword
import io.reactivex.rxjava3.core.Completable

internal class SetPasswordDeviceOwnerInvoke12(
        private val step: CurrentPasswordStep,
        private val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>
) : () -> Completable {
    override fun invoke(): Completable {
        val event = SetDevicePassword()
        return step.runStep(emitter, event)
    }
}
