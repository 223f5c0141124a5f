/*
 * Builds the Completable for the device-status step, which collects and sends the device status on
 * the main scheduler and reports the step through the emitter on subscribe and on error. If the
 * send fails, the chain waits for the next event from the step's relay. ErrorRecoveryMapper and
 * EventToEnrollMapper turn an EnrollCancelled event into a new call of collectAndSend, and any
 * other event ends the chain with EnrollAbortedOnDeviceStatus.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek
import pl.solberia.mimetec.app.ui.kiosk.login.LoginActionRunnable as CredentialsActionRunnable
import pl.solberia.mimetec.domain.registration.CollectAndSendDeviceStatus
import rx.scheduler.SchedulerProvider
import app.enroll.events.DeviceStatus
import app.enroll.events.EnrollState

class DeviceStatusEnrollFlow(
    val collectAndSendDeviceStatus: CollectAndSendDeviceStatus,
    val scheduler: SchedulerProvider,
) {
  fun collectAndSend(emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollState>, step: DeviceStatus): Completable {
    val on = collectAndSendDeviceStatus().subscribeOn(scheduler.main())
    val statusConsumer = EmitSamsungStatus(emitter, step)
    val defaultConsumer = Functions.emptyConsumer<Throwable>()
    val defaultAction = Functions.EMPTY_ACTION
    // CompletablePeek's second argument is the subscribe callback, so EmitSamsungStatus runs as
    // soon as the chain is subscribed, and the other callbacks do nothing.
    val peeked = CompletablePeek(on, statusConsumer, defaultConsumer, defaultAction, defaultAction, defaultAction, defaultAction).doOnError(ErrorStatusConsumer(emitter, step))
    val recovery = ErrorRecoveryMapper(emitter, step, this)
    // doOnComplete sits after the resume, so the completion action runs when either the first
    // attempt or a repeated one completes.
    val completion = CompletableResumeNext(peeked, recovery).doOnComplete(CredentialsActionRunnable(1, emitter, step))
    return completion
  }
}
