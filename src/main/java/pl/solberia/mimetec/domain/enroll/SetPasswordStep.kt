/*
 * Builds the set-password step, running the resolved handler's policy check with the emitter and
 * the activation policy.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

internal class SetPasswordStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
    private val data: ActivateDeviceData,
) : () -> Completable {
    override fun invoke(): Completable {
        // Only the policy is taken from the activation data; the rest of it is not passed on.
        return enroll.setPassword.value.runPolicyCheck(emitter, data.policy)
    }
}
