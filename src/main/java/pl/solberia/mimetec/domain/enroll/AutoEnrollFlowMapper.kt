/*
 * Wraps the auto-enroll discover flow so that each stage reports to the enrollment emitter.
 * Subscribing first emits the step, success emits through StepSuccessConsumer, and a failure is
 * reported by ErrorStepConsumer before RetryAfterErrorMapper picks the replacement Single.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DiscoverState
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleResumeNext

class AutoEnrollFlowMapper(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, val owner: AutoEnrollFlow
) : Function<DiscoverState, Single<*>> {
    /**
     * owner.buildFlow() runs when apply is called, not on subscription. The resume wrapper is
     * outermost, so errors from the replacement Single skip ErrorStepConsumer.
     */
    override fun apply(state: DiscoverState): Single<*> =
        SingleResumeNext(
            io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
                    io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
                        owner.buildFlow(),
                        StepEmitConsumer(emitter, state)
                    ),
                    StepSuccessConsumer(emitter, state)
                ),
                ErrorStepConsumer(emitter, state)
            ),
            RetryAfterErrorMapper(state, owner, emitter)
        )
}
