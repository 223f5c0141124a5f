package pl.solberia.mimetec.app.service

import app.root.RootStatusChecker
import app.root.RootStatusEvaluator

import domain.rx.andThenCompletable

import io.reactivex.rxjava3.core.Completable

import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.administrator.HandleActiveAdminApps
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import pl.solberia.mimetec.domain.mtp.SeLinuxCheck

import rx.scheduler.SchedulerProvider

class SecurityCheckAlarmController(
    private val applicationScheduler: SchedulerProvider,
    private val rootCheck: RootStatusEvaluator,
    private val handleActiveAdminApps: HandleActiveAdminApps,
    private val waitForActivated: BusEventAwaiter,
    private val regTypeProvider: RegTypeProvider,
    private val handleRootStatus: RootStatusChecker,
    private val verifySeLinuxStatus: SeLinuxCheck,
) {
    /**
     * Waits for activation, then passes the root check result on to the root status handling.
     */
    fun scheduleRootCheck(): Completable {
        // Returns a cold Completable; nothing happens until it is subscribed. The root status is
        // synced only after the first activation event and is evaluated on the io scheduler.
        return waitForActivated.awaitFirstEvent()
            .andThenCompletable {
                handleRootStatus.syncStatus(rootCheck.evaluate())
            }
            .subscribeOn(applicationScheduler.io())
    }
}
