package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import io.reactivex.rxjava3.core.Completable as m_2
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe as e_2
import app.permission4.PermissionApi
import pl.solberia.messenger.os.ServiceTaskRunnable
import rx.scheduler.SchedulerProvider

class PhonePermissionEnroller(
    val permissionApi: PermissionApi,
    val scheduler: SchedulerProvider
) {

    /**
     * Each call takes only the first relay event. Later events are reached through the new call
     * that MapPhonePermissionEvent makes on cancel or retry.
     */
    fun requestPhonePermission(
        emitter: z_2<EnrollState>,
        phonePermission: PhonePermission
    ): m_2 {
        return SingleFlatMapCompletable(
            e_2(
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
