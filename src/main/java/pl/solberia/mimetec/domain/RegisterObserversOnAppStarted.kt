/*
 * Registers three groups of observers at app start, each in its own guarded block, so a failure is
 * logged under its tag and the later groups still run. MTP observers start only when the
 * coordinator's database logger reports enabled. Permission observers refresh only after the first
 * activation event. The network observer registers directly.
 */
package pl.solberia.mimetec.domain

import dagger.Lazy
import connectivity.NetworkChangeObserver
import app.command3.LogCallbacks
import app.permission4.PermissionObservers
import pl.solberia.mimetec.domain.mtp.MtpCoordinator
import domain.rx.subscribeIgnoring

class RegisterObserversOnAppStarted(
    val registerMtpObserversOnAppStartedLazy: Lazy<MtpCoordinator>,
    val registerPermissionObserver: PermissionObservers,
    val networkChangeObserver: NetworkChangeObserver,
    val logger: LogCallbacks
) {

    fun registerObservers() {
        runSafely("MtpObservers") {
            // The lazy is resolved inside the guarded block, so a failure while creating the
            // coordinator is logged rather than thrown.
            val mtpObservers = registerMtpObserversOnAppStartedLazy.get()
            if (mtpObservers.databasePort.logger.isEnabled()) {
                mtpObservers.mtpObservers.startObserving()
            }
        }

        // Because of subscribeOn, the wait and the refresh run on a new thread, so failures there
        // never reach this block's try/catch.
        runSafely("PermissionObserver") {
            registerPermissionObserver
                .waitForActivated
                .awaitFirstEvent()
                .doOnComplete {
                    // Both observers start watching their app-op and push its current mode.
                    registerPermissionObserver.dataUsagePermissionObserverLazy.value.refresh()
                    registerPermissionObserver.wifiControlPermissionObserverLazy.value.onChanged()
                }
                .subscribeOn(registerPermissionObserver.scheduler.newThreadScheduler())
                .subscribeIgnoring()
        }

        runSafely("NetworkChangeObserver") {
            networkChangeObserver.register()
        }
    }


    fun runSafely(
        tag: String,
        block: () -> Unit
    ): Unit {
        // Throwable is caught, so Errors are logged too and registerObservers moves on to the next
        // group.
        try {
            block()
        } catch (throwable: Throwable) {
            logger.logFailure(tag, throwable)
        }
    }
}
