/*
 * Handles an error from adding the work account by passing the error, token and step to
 * WorkAccountEnroller.dependOnAccountStatus. If the completable it returns also fails,
 * UnhandledErrorHandler takes that second error with the same emitter, token and step.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.WorkAccount as AddAccountStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext

class RetryOnErrorFunction(
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
    val token: String,
    val step: AddAccountStep,
    val wae: WorkAccountEnroller
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Completable> {
    override fun apply(error: Throwable): io.reactivex.rxjava3.core.Completable {
        // dependOnAccountStatus is called when this function runs, not when the resulting
        // completable is subscribed.
        return CompletableResumeNext(
            WorkAccountEnroller.dependOnAccountStatus(wae, emitter, step, token, error),
            UnhandledErrorHandler(emitter, token, step, wae)
        )
    }
}
