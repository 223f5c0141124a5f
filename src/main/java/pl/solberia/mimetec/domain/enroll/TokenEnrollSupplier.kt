/*
 * Builds, on each get, the Completable that prepares the work-account environment for a token, in
 * one of two forms. With an emitter it probes connectivity first and runs on the io scheduler. It
 * hands the step to EmitInitialStepOnSubscribe at subscription and to NotificationStep on
 * completion, and recovers from errors with RetryOnErrorFunction. Without an emitter it only calls
 * ensureEnvironment and sends errors to ErrorToResultMapper.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState
import app.enroll.events.WorkAccount
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.app.notification.NotificationStep

class TokenEnrollSupplier(
    private val emitter: ObservableEmitter<EnrollState>?,
    private val token: String,
    private val step: WorkAccount,
    private val owner: WorkAccountEnroller
) : Supplier<Completable> {

    override fun get(): Completable {

        // A null emitter selects the elvis branch. That branch has no connectivity probe,
        // scheduler switch or step callbacks, and it maps errors through ErrorToResultMapper with
        // the owner, step and token.
        val completable = emitter
            ?.run {
                // ensureEnvironment runs only after probeConnectivity completes. A probe failure
                // skips it and goes straight to RetryOnErrorFunction, which also handles
                // ensureEnvironment failures.
                owner.netCheck.probeConnectivity()
                    .andThen(
                        owner.workAccountApi.ensureEnvironment(
                            token
                        )
                    )
                    .subscribeOn(
                        owner.scheduler.ioScheduler()
                    )
                    .doOnSubscribe(
                        EmitInitialStepOnSubscribe(
                            this,
                            step
                        )
                    )
                    .doOnComplete(
                        NotificationStep(
                            1,
                            this,
                            step
                        )
                    )
                    .onErrorResumeNext(
                        RetryOnErrorFunction(
                            this,
                            token,
                            step,
                            owner
                        )
                    )
            }

            ?: owner.workAccountApi
                .ensureEnvironment(
                    token
                )
                .onErrorResumeNext(
                    ErrorToResultMapper(
                        owner,
                        step,
                        token
                    )
                )

        return completable
    }
}
