/*
 * Runs the acknowledge step. The request is built by ResultCallable2 and mapped through
 * EnrollFlowMapper. Progress is reported on the emitter at subscription, on success and on error.
 * On failure the chain waits for the user's next event through EnrollErrorFallback.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.Acknowledge
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.cmd.ResultCallable2
import dto.AcknowledgeRequestDto
import registration2.AcknowledgeResponse
import java.util.concurrent.Callable

/** Orchestrates the step and returns acknowledge response. */
class EnrollFlowMapper2(
    val emitter: ObservableEmitter<EnrollState>,
    val userId: String,
    val useCase: EnrollService,
) : Function<Acknowledge, Single<*>> {
    override fun apply(request: Acknowledge): Single<*> {
        // The callable runs on each subscription, so the request is built lazily rather than when
        // apply is called.
        val result = io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(ResultCallable2(1, useCase, userId) as Callable<AcknowledgeRequestDto>)
            .flatMap(EnrollFlowMapper(useCase))
        val emitted = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
            result,
            EmitLoadingStateConsumer(emitter, request),
        )
        val updated = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess(
            emitted,
            StepUpdateConsumer(emitter, request),
        )
        // The error consumer runs before onErrorResumeNext, so the error state is emitted before
        // the fallback starts waiting for the next event.
        val guarded = io.reactivex.rxjava3.internal.operators.single.SingleDoOnError(
            updated,
            StepErrorConsumer(emitter, request),
        )
        return guarded.onErrorResumeNext(EnrollErrorFallback(request, useCase, emitter, userId) as Function<Throwable, Single<AcknowledgeResponse>>)
    }
}
