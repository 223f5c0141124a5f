package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import app.policy.PolicyDto
import domain.rx.andThenCompletable

/** Defers PolicyCompletionSupplier and continues with the password profile owner check. */
class PolicyDeferredSupplier(
    val emitter: ObservableEmitter<EnrollState>,
    val policy: PolicyDto,
    val handler: EnrollPasswordStep,
) : Supplier<Completable> {
    /**
     * The password guard is deferred, so its conditions are evaluated only when the chain reaches
     * it after PolicyCompletionSupplier.
     */
    override fun get(): Completable = Completable.defer(PolicyCompletionSupplier(emitter, policy, handler))
        .andThenCompletable { Completable.defer(PolicyGuardSupplier(emitter, policy, handler)) }
}
