/*
 * Builds the root check step: after the activation event, the root evaluation result is handed to
 * the root status sync, and the whole chain is subscribed on the io scheduler.
 */
package pl.solberia.mimetec.app.service

import app.root.RootStatusChecker
import app.root.RootStatusEvaluator

import domain.rx.andThenCompletable

import io.reactivex.rxjava3.core.Completable

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.mtp.SelinuxMtpSynchronizer as SeLinuxCheck

import rx.scheduler.SchedulerProvider

class SecurityCheckAlarmController(
    val applicationScheduler: SchedulerProvider,
    val rootCheck: RootStatusEvaluator,
    val handleActiveAdminApps: HandleActiveAdminApps,
    val waitForActivated: BusEventAwaiter,
    val regTypeProvider: RegTypeProvider,
    val handleRootStatus: RootStatusChecker,
    val verifySeLinuxStatus: SeLinuxCheck,
) {
    /**
     * Waits for activation, then passes the root check result on to the root status handling.
     */
    fun scheduleRootCheck(): Completable {
        // The caller must subscribe to the returned Completable, and subscribeOn makes that
        // subscription happen on applicationScheduler.io().
        return waitForActivated.awaitFirstEvent()
            .andThenCompletable {
                // rootCheck.evaluate() is called inside the lambda, and its result is passed
                // straight to syncStatus.
                handleRootStatus.syncStatus(rootCheck.evaluate())
            }
            .subscribeOn(applicationScheduler.io())
    }
}
