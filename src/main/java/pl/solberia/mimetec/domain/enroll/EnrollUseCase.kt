package pl.solberia.mimetec.domain.enroll

import app.enroll.events.DataUsagePermission
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollState
import app.enroll.events.RetryEvent
import app.permission4.PermissionChecker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import rx.scheduler.SchedulerProvider

/**
 * The data-usage (usage stats) permission step of enrollment; ActivationSupplier starts it only
 * while the permission is still missing.
 */
class EnrollUseCase(
    val permissionChecker: PermissionChecker,
    val scheduler: SchedulerProvider,
) {

    /**
     * Emits the step and takes its first event. A granted permission completes the step; cancel
     * shows it again, retry shows it with DataUsagePermissionNotGranted, any other event aborts
     * with EnrollAbortedOnDataUsagePermission.
     */
    fun enrollWithPermissionCheck(emitter: ObservableEmitter<EnrollState>, step: DataUsagePermission): Completable =
        step.eventRelay
            .firstElement()
            .toSingle()
            .observeOn(scheduler.newThreadScheduler())
            .doOnSubscribe(EventEmitConsumer(emitter, step))
            .flatMapCompletable { event ->
                when {
                    permissionChecker.isGranted() -> Completable.complete()
                    event === EnrollCancelled -> enrollWithPermissionCheck(emitter, step.copy(error = null))
                    event === RetryEvent ->
                        enrollWithPermissionCheck(emitter, step.copy(error = DataUsagePermissionNotGranted()))
                    else -> Completable.error(EnrollAbortedOnDataUsagePermission())
                }
            }
}
