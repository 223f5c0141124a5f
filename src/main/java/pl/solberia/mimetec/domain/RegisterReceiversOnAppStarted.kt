/*
 * Registers a fixed series of broadcast receivers through BroadcastApi at app start, each wrapped
 * so that a throwing registration is logged under its tag and the rest still run.
 * WaitForActivationTask reuses this class's runSafely, broadcastApi and knoxApi to register a
 * further batch.
 */
package pl.solberia.mimetec.domain

import app.devicecontrol.BroadcastApi
import app.knox.KnoxFacade
import app.command3.LogCallbacks
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import rx.scheduler.SchedulerProvider

class RegisterReceiversOnAppStarted(
    val broadcastApi: BroadcastApi,
    val waitForActivated: BusEventAwaiter,
    val scheduler: SchedulerProvider,
    val knoxApi: KnoxFacade,
    val logger: LogCallbacks
) {

    /**
     * Each registration is independent, so a failure leaves earlier receivers registered and later
     * ones still attempted.
     */
    fun registerReceivers() {
        runSafely("LockScreenReceiver") { broadcastApi.registerLockScreenReceiver() }
        runSafely("HardwareKeyPressReceiver") { broadcastApi.registerHardwareKeyReceiver() }
        runSafely("AppInstallReceiver") { broadcastApi.registerAppInstallReceiver() }
        runSafely("PackageRemovedReceiver") { broadcastApi.registerAppUninstallReceiver() }
        runSafely("RootReceiver") { broadcastApi.registerRootReceiver() }
        runSafely("StorageReceiver") { broadcastApi.registerStorageReceiver() }
        runSafely("TimezoneChangedReceiver") { broadcastApi.registerTimezoneReceiver() }
        runSafely("LocaleChangeReceiver") { broadcastApi.registerLocaleReceiver() }
    }

    /**
     * WaitForActivationTask also calls this, so its failures go through the same logger.
     */
    fun runSafely(
        tag: String,
        block: () -> Unit
    ) {
        try {
            block()
        } catch (throwable: Throwable) {
            logger.logErrorWithCause(tag, throwable)
        }
    }
}
