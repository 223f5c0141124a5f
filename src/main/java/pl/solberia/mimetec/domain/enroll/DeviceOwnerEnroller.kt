/*
 * Waits for the first event on status.eventRelay and emits the status to the emitter as soon as
 * that wait is subscribed. MapDeviceOwnerEvent then chooses what follows. Some events call
 * requestDeviceOwnerCreation again with an altered status, so the flow repeats until an event
 * completes or fails it. KioskAddTask(1, emitter, status) runs when the Completable completes.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskAddTask
import rx.scheduler.SchedulerProvider

class DeviceOwnerEnroller(
    val adminApi: AdminApi,
    val scheduler: SchedulerProvider
) {

    fun requestDeviceOwnerCreation(
        emitter: ObservableEmitter<EnrollState>,
        status: ActivateDeviceOwner
    ): Completable {
        // firstElement().toSingle() errors with NoSuchElementException if the relay completes
        // without an event, and observeOn moves event handling to a new thread. Each nesting level
        // adds its own doOnComplete, so after one restart a completion runs KioskAddTask twice:
        // inner first, then outer.
        return SingleFlatMapCompletable(
            SingleDoOnSubscribe(
                status.eventRelay.firstElement()
                    .toSingle()
                    .observeOn(scheduler.newThreadScheduler()),
                EmitDeviceOwnerStatus(emitter, status)
            ),
            MapDeviceOwnerEvent(this, emitter, status)
        )
            .doOnComplete(KioskAddTask(1, emitter, status))
    }

}
