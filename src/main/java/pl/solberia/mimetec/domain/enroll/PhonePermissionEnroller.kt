/*
 * Emits the phone permission status when subscribed, waits for the first relay event on a new
 * thread, and lets MapPhonePermissionEvent choose to complete, repeat or fail. On completion,
 * ServiceTaskRunnable(2, emitter, phonePermission) runs.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe
import app.permission4.PermissionApi
import pl.solberia.messenger.os.ServiceTaskRunnable
import rx.scheduler.SchedulerProvider

class PhonePermissionEnroller(
    val permissionApi: PermissionApi,
    val scheduler: SchedulerProvider
) {

    fun requestPhonePermission(
        emitter: ObservableEmitter<EnrollState>,
        phonePermission: PhonePermission
    ): Completable {
        // A relay that completes without an event yields NoSuchElementException. Because repeats
        // nest, each level's doOnComplete fires once, innermost first; after one RetryEvent and
        // then a CancelEvent, ServiceTaskRunnable runs twice.
        return SingleFlatMapCompletable(
            SingleDoOnSubscribe(
                phonePermission.eventRelay
                    .firstElement()
                    .toSingle()
                    .observeOn(scheduler.newThreadScheduler()),
                EmitPermissionStatus(emitter, phonePermission)
            ),
            MapPhonePermissionEvent(this, emitter, phonePermission)
        )
            .doOnComplete(
                ServiceTaskRunnable(
                    2,
                    emitter,
                    phonePermission
                )
            )
    }

}
