package app.install3

import io.reactivex.rxjava3.core.Completable
import app.management.ApplicationManager
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

/**
 * Waits for activation, then records the installed package (its status and install event) and runs the install handling for it.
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
        // Activation must come first, so the install record and install handling are built but
        // held until then.
        return waitForActivated.awaitFirstEvent().andThen(
            Completable.mergeArray(
                Completable.fromAction { applicationsPort.showApplication(packageName) },
                handleAppInstalled.buildInstallCompletable(packageName)
            )
        )
    }
}
