/*
 * Base class for password-state enrollment steps. runStep waits for the user's first event on the
 * step's relay. StepResultMapper then turns that event into startStep, a rerun of the normalized
 * step, or an error.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.PasswordState
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import app.policy.PolicyDto
import rx.scheduler.SchedulerProvider

abstract class EnrollStepHandler<T>(
    val scheduler: SchedulerProvider
) where T : PasswordState {

    abstract fun startStep(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, step: T): io.reactivex.rxjava3.core.Completable

    abstract fun persistStep(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, step: T)

    abstract fun runPolicyCheck(
        emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        policy: PolicyDto
    ): io.reactivex.rxjava3.core.Completable

    abstract fun normalizeStep(step: T): T

    /**
     * firstElement().toSingle() errors with NoSuchElementException if the relay completes before
     * emitting. The event is handled on a new-thread scheduler.
     */
    fun runStep(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, step: T): io.reactivex.rxjava3.core.Completable {
        val response = step.eventRelay
            .firstElement()
            .toSingle()
        val observed = response.observeOn(scheduler.newThreadScheduler())
        val subscribed = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(observed, EmitValueConsumer(emitter, step))
        // A cancel recurses into runStep, so each level adds its own EmitStepTask, and these run
        // once per level as completion unwinds.
        return SingleFlatMapCompletable(subscribed, StepResultMapper<T, Any>(this, emitter, step))
            .doOnComplete(EmitStepTask(this, emitter, step))
    }

    /**
     * A missing password also gives true, since null != 0.
     */
    companion object {

        // True unless the policy sets a password type of 0.
        @JvmStatic
        fun isFailed(policy: PolicyDto): Boolean =
            policy.password?.type != 0

    }

}
