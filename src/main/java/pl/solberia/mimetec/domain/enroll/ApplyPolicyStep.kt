/*
 * Builds the apply-policy step: a synchronous action over the resolved policy applier, followed by
 * a chained Completable that also gets the enroll emitter.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import domain.rx.andThenCompletable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.domain.cmd.application.ApplicationActionTask
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData

internal class ApplyPolicyStep(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>,
    private val data: ActivateDeviceData,
) : () -> Completable {
    override fun invoke(): Completable {
        val applyPolicy = enroll.applyPolicy.value
        val policy = data.policy
        // fromAction runs ApplicationActionTask only on subscription, and anything it throws
        // becomes an error of the returned Completable instead of escaping invoke.
        return Completable.fromAction(ApplicationActionTask(2, applyPolicy, policy))
            .andThenCompletable(ApplyPolicyChainLambda(applyPolicy, emitter, policy))
    }
}
