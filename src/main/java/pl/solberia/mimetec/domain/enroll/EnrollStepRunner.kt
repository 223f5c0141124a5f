package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import rx.scheduler.SchedulerProvider

class EnrollStepRunner(private val scheduler: SchedulerProvider){

    /**
     * Waits for the step's first event, then switches to the io scheduler and emits the step
     * before mapping the event. No event fails with NoSuchElementException.
     */
    fun runStep(emitter: ObservableEmitter<EnrollState>, step: CustomEula) = step.eventRelay
        .firstElement()
        .toSingle()
        .observeOn(scheduler.ioScheduler())
        .doOnSuccess(
            EmitStepConsumer(
                emitter,
                step
            )
        )
        .flatMapCompletable(
            AuthEventMapper<Any, Any?>(
                this,
                emitter,
                step
            )
        )


}
