/*
 * Decides what follows an event after a policy step has failed. EnrollCancelled restarts
 * ApplyPolicy.applyPolicyChain with the same emitter, retryStore and owner.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.Policy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import app.policy.PolicyDto

class ActivatedEventMapper(
    val owner: ApplyPolicy,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
    val retryStore: PolicyDto,
    val state: Policy,
    val error: Throwable,
) : Function<EnrollEvent, Completable> {
    /**
     * The screen is read from owner.viewDataCreator each time apply runs, so a restart uses the
     * current value in a copied Policy state. Any other event fails with the Throwable given at
     * construction rather than a new error.
     */
    override fun apply(event: EnrollEvent): Completable =
        when (event) {
            is EnrollCancelled -> owner.viewDataCreator.screen
                .let { state.copy(policy = it) }
                .let { ApplyPolicy.applyPolicyChain(emitter, it, retryStore, owner) }
            else -> Completable.error(error)
        }
}
