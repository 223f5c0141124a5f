/*
 * Runs license activation with a five-minute timeout. It emits the status on subscription, runs
 * ApplicationStepAction on success, and on failure emits an error step and then waits for a user
 * event through MapErrorToRecovery. ResolveEnrollEvent can call enrollWithResume again, so
 * activation repeats until it succeeds or an event ends it.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.ActivateKnoxLicense
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.core.Completable as m_2
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import pl.solberia.mimetec.domain.registration.ActivateLicense
import rx.scheduler.SchedulerProvider
import pl.solberia.mimetec.domain.cmd.application.ApplicationStepAction as ActionRunnable
import java.util.concurrent.TimeUnit

/**
 * Serves as an EnrollCompletionStep whose run always starts from a fresh ActivateKnoxLicense
 * status.
 */
class SamsungElmEnroller(
    val activateSamsungElmLicense: ActivateLicense,
    val scheduler: SchedulerProvider
) : EnrollCompletionStep {

    /**
     * The first attempt starts from ActivateKnoxLicense(). Later attempts reuse the status passed
     * to enrollWithResume.
     */
    override fun run(emitter: z_2<EnrollState>): a_2 {
        return enrollWithResume(emitter, ActivateKnoxLicense())
    }

    /**
     * The license call is invoked when this method runs, not on subscription. A timeout raises
     * TimeoutException, which takes the same error path as other failures. EmitStepConsumer2 is
     * the on-subscribe hook. EmitErrorStepConsumer runs before CompletableResumeNext hands the
     * error to MapErrorToRecovery.
     */
    fun enrollWithResume(
        emitter: z_2<EnrollState>,
        status: ActivateKnoxLicense
    ): CompletableResumeNext = CompletableResumeNext(
        CompletablePeek(
            activateSamsungElmLicense()
                .timeout(5, TimeUnit.MINUTES)
                .observeOn(scheduler.newThreadScheduler()),
            EmitStepConsumer2(emitter, status),
            Functions.emptyConsumer(),
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION,
            Functions.EMPTY_ACTION
        ).doOnComplete(
            ActionRunnable(
                2,
                emitter,
                status
            )
        ).doOnError(EmitErrorStepConsumer(emitter, status)),
        MapErrorToRecovery(emitter, status, this)
    )
}
