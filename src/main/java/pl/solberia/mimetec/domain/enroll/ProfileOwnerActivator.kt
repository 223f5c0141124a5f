package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import app.devicecontrol.BroadcastApi
import dto.RelayProvider
import app.enroll.events.ActivateProfileOwner
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.internal.operators.completable.CompletableAndThenCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.registration.RegistrationCleaner
import domain.rx.andThenCompletable
import rx.scheduler.SchedulerProvider

class ProfileOwnerActivator(
    val adminApi: AdminApi,
    val scheduler: SchedulerProvider,
    val broadcastApi: BroadcastApi,
    val afwContainerEventBus: RelayProvider,
    val disableSolberiaOnProvisionProfileOwner: RegistrationCleaner
) {

    /**
     * This waits for the user's response or a container event, then maps it through
     * ProfileOwnerResultMapper. Skip and cancel re-enter this method.
     */
    fun activateProfileOwner(
        emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>,
        state: ActivateProfileOwner
    ): Completable {
        val userResponse = state.userResponseRelay
            .firstElement()
            .toSingle()
        // Any container event counts as FinishEvent, and its payload is ignored. firstOrError
        // fails if the relay ends without an event.
        val containerEvent = io.reactivex.rxjava3.internal.operators.single.SingleMap(
            afwContainerEventBus.eventRelay
                .firstOrError(),
            ToReadyStateMapper.instance
        )
        // Continues with whichever arrives: the user's response or the container event.
        val sources = arrayOf<io.reactivex.rxjava3.core.SingleSource<out EnrollEvent>>(userResponse, containerEvent)
        val observed = io.reactivex.rxjava3.internal.operators.single.SingleAmb(sources, null)
            .observeOn(scheduler.newThreadScheduler())
        val subscribed = io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe(
            observed,
            EmitStateOnSubscribe<Any>(emitter, state)
        )
        // The activation chain continues only after the mapped result finishes.
        return SingleFlatMapCompletable(subscribed, ProfileOwnerResultMapper<Any, Any>(this, emitter, state))
            .doOnComplete(StepEmitRunnable(emitter, state))
            .andThenCompletable(`ActivateProfileOwner$activateProfileOwner$4`(this))
    }

}
