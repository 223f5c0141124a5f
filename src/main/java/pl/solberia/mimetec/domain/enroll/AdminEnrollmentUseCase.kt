/*
 * Runs one round of admin enrollment. On subscribe it emits the admin step, then waits on a
 * new-thread scheduler for the step's first relay event. That event goes to
 * AdminCreationResultMapper, which may start a further round by calling requestAdminEnrollment
 * again. When a round completes, a StepEmitAction built with 1, the emitter and the step runs.
 */
package pl.solberia.mimetec.domain.enroll

import app.geofence.ZoneEmitterAction as StepEmitAction
import app.enroll.events.ActivateAdmin as CreateAdminStep
import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.domain.api.AdminApi
import rx.scheduler.SchedulerProvider

class AdminEnrollmentUseCase(
    val adminApi: AdminApi,
    val scheduler: SchedulerProvider
) {

    /**
     * The step is emitted before the relay is awaited, because the subscribe callback fires before
     * the source is subscribed. If the relay completes without an element, toSingle fails with
     * NoSuchElementException.
     */
    fun requestAdminEnrollment(
        emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>,
        state: CreateAdminStep
    ): io.reactivex.rxjava3.core.Completable {
        // Each retry nests a new round, so after one rejection the inner completion runs both
        // rounds' completion actions, which makes two StepEmitAction runs.
        return SingleFlatMapCompletable(
            SingleDoOnSubscribe(
                state.eventRelay
                    .firstElement()
                    .toSingle()
                    .observeOn(scheduler.newThreadScheduler()),
                EmitStateConsumer<Any?>(emitter, state)
            ),
            AdminCreationResultMapper<Any?, Any?>(
                this, emitter, state
            )
        )
            .doOnComplete(StepEmitAction(1, emitter, state))
    }
}
