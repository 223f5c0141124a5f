package app.install3

import io.reactivex.rxjava3.core.Completable
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

/**
 * Waits for activation, then applies the permission policy and runs the install handling for the package.
 */
class InstallAndActivateFlow(
    val applicationsPort: ApplicationManager,
    val handleAppInstalled: InstallHandler,
    val waitForActivated: BusEventAwaiter
) {

    /**
     * Nothing after the wait runs until the awaiter emits its first event.
     */
    fun installAndActivate(packageName: String): Completable {
        // Activation must come first, so the permission policy and install handling are built but
        // held until then.
        return waitForActivated.awaitFirstEvent().andThen(
            Completable.mergeArray(
                Completable.fromAction { applicationsPort.setPolicy(packageName) },
                handleAppInstalled.buildInstallCompletable(packageName)
            )
        )
    }
}
