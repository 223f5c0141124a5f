/*
 * Coordinates device-owner lock task state from a relay of events. Disable and reset events are
 * merged, with resets debounced, and each waits for the activation event before it is handled.
 * Disables run a wallpaper step, a certificate-profile step and a final check that clears or
 * restores lock task. The public methods return Completables that act only on subscription.
 */
package pl.solberia.mimetec.domain.locktask

import api.ViewApi
import com.jakewharton.rxrelay3.PublishRelay
import app.task.component.TaskComponent as DatabaseOutputPort
import domain.rx.andThenMaybe
import domain.rx.subscribeIgnoring
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import app.command3.LockTaskCallbacks as Logger
import pl.solberia.mimetec.app.ui.pelletia.PelleTiaActionRunnable
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.application.StatusCompletableSupplier
import pl.solberia.mimetec.domain.cmd.calls.CallsPrecheck
import pl.solberia.mimetec.domain.cmd.certificate.CertificateDeferredAction
import pl.solberia.mimetec.domain.cmd.certificate.CertificateProfileDelTask
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperSetSupplier as WallpaperSupplier
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.files.FilesTaskRunnable
import rx.scheduler.SchedulerProvider
import java.util.concurrent.TimeUnit

class DeviceOwnerLockTaskManager(
        val lockTaskApi: LockTaskApi,
        val meltaTraRepo: MeltaTraRepository,
        val pelleTiaRepo: PelleTiaRepository,
        val kioskLockTaskRepo: KioskLockTaskRepository,
        val pelleTia: LockTaskSafeAppsDependencies,
        val meltaTra: LockTaskViewDependencies,
        val kiosk: LockTaskDependencies,
        val messageDialog: LockTaskAppsDependencies,
        val databaseOutputPort: DatabaseOutputPort,
        val logger: Logger,
        waitForActivated: BusEventAwaiter,
        scheduler: SchedulerProvider)
{

    /**
     * Events accepted here feed the pipeline built in init; a PublishRelay never terminates and
     * does not replay earlier events.
     */
    val events: PublishRelay<LockTaskEvent> = PublishRelay.create()

    /**
     * LockTaskSetAction writes this when applyLockTask's deferred step completes.
     */
    var currentLockTask: LockTask = LockTask.NONE

    /**
     * The pipeline is subscribed during construction; publish shares one relay subscription
     * between the two filtered branches of LockTaskEventMerger.
     */
    init {
        // concatMapMaybe keeps events in arrival order, but flatMapCompletable lets their handling
        // overlap. onErrorComplete on each event's handling drops that event's error, so later
        // events are still handled.
        events.publish(LockTaskEventMerger(scheduler))
            .concatMapMaybe(WaitForActivatedMapper(waitForActivated))
            .flatMapCompletable { event ->
                if (event is ResetEvent) {
                    // Deferred, so the status supplier builds its Completable when the reset is
                    // handled.
                    Completable.defer(StatusCompletableSupplier(1, this)).onErrorComplete()
                } else {
                    val lockTask = (event as? DisableEvent)!!.lockTask
                    // Order: the wallpaper Completable, then CertificateProfileDelTask, then
                    // LockTaskStateSupplier, which clears lock task packages only when status is
                    // 0, location is not enforced, kiosk is off and retryPolicy is empty, and
                    // otherwise calls restoreLockTask.
                    Completable.defer(WallpaperSupplier(1, lockTask, this) as io.reactivex.rxjava3.functions.Supplier<Completable>)
                            .doOnComplete(CertificateProfileDelTask(1, this, lockTask))
                            .andThen(Completable.defer(LockTaskStateSupplier(this)))
                            .onErrorComplete()
                }
            }
            .onErrorComplete()
            .subscribeIgnoring()
    }

    fun requestLockTask(lockTask: LockTask): Completable {
        // Runs FilesTaskRunnable once per subscription.
        return Completable.fromAction(FilesTaskRunnable(1, this, lockTask))
    }

    /**
     * LockTaskStateSupplier falls back to this when lock task must stay.
     */
    fun restoreLockTask(): Completable =
            Completable.fromAction(CallsPrecheck(1, this))

    fun applyLockTask(task: LockTask): Completable {
        // If the deferred step errors, neither following action runs, so currentLockTask keeps its
        // old value.
        return Completable.defer(CertificateDeferredAction(task, this))
                .doOnComplete(LockTaskSetAction(task, this))
                .doOnComplete(PelleTiaActionRunnable(2, this))
    }

    sealed class LockTaskEvent

    object ResetEvent : LockTaskEvent()

    data class DisableEvent(val lockTask: LockTask) : LockTaskEvent() {
        /**
         * Prints as Disable(lockTask=...) instead of the data class default DisableEvent(...).
         */
        override fun toString(): String = "Disable(lockTask=$lockTask)"
    }

    /**
     * Merges disable events with reset events debounced by one second.
     */
    class LockTaskEventMerger(val scheduler: SchedulerProvider) : Function<Observable<LockTaskEvent>, Observable<LockTaskEvent>> {
        /**
         * Example: disable D at 0 ms and resets at 0, 400 and 900 ms; D passes at once, and one
         * reset passes at 1900 ms, one second after the last.
         */
        override fun apply(stream: Observable<LockTaskEvent>): Observable<LockTaskEvent> =
                Observable.merge(
                        stream.filter(DisableEventFilter),
                        stream.filter(ResetEventFilter).debounce(1L, TimeUnit.SECONDS, scheduler.computationScheduler()))
    }

    /**
     * Emits the event once waitForActivated has completed.
     */
    class WaitForActivatedMapper(val waitForActivated: BusEventAwaiter) : Function<LockTaskEvent, Maybe<LockTaskEvent>> {
        /**
         * Built per event, so awaitFirstEvent is called again each time; concatMapMaybe makes
         * later events queue behind this wait.
         */
        override fun apply(event: LockTaskEvent): Maybe<LockTaskEvent> =
                waitForActivated.awaitFirstEvent().andThenMaybe { Maybe.just(event) }
    }
}
