package pl.solberia.mimetec.domain.enroll

import app.enroll.events.CustomEula
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.ObservableEmitter
import rx.scheduler.SchedulerProvider

class EnrollStepRunner(private val scheduler: SchedulerProvider){

    /**
     * Emits the step on subscription, waits for its first event, then switches to the io scheduler
     * and maps the event. No event fails with NoSuchElementException.
     */
    fun runStep(emitter: ObservableEmitter<EnrollState>, step: CustomEula) = step.eventRelay
        .firstElement()
        .toSingle()
        .observeOn(scheduler.ioScheduler())
        .doOnSubscribe(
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
