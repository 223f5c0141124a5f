package pl.solberia.mimetec.domain.enroll

import enrollstep.AddAccountStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class RetryOnErrorFunction<T, R>(
    val emitter: eb.z_2<EnrollStep>,
    val token: String,
    val step: AddAccountStep,
    val wae: WorkAccountEnroller
) : fb.o_2<Throwable, eb.a_2> {
    /**
     * The error goes to handleAccountError. If that chain fails too, AccountErrorFallback takes
     * over with the same token and step.
     */
    override fun apply(error: Throwable): eb.a_2 {
        return CompletableResumeNext(
            WorkAccountEnroller.handleAccountError(wae, emitter, step, token, error),
            AccountErrorFallback<Throwable, eb.a_2>(emitter, token, step, wae)
        )
    }
}
