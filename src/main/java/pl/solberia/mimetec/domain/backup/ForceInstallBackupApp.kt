/*
 * Groups what the backup app install needs: an awaiter, an install check, the application manager
 * and the installer.
 */
package pl.solberia.mimetec.domain.backup

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.application.InstallAppCoordinator
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter

class ForceInstallBackupApp(
    val waitForActivated: BusEventAwaiter,
    val isBackupAppInstalled: IsBackupAppInstalled,
    val applicationsPort: ApplicationManager,
    val installApplicationFromServer: InstallAppCoordinator
) {
    /**
     * The first access queries the application state; the value is then always the fixed backup
     * package string, cached after that.
     */
    val packageName: String by lazy {
        applicationsPort.getApplicationState().backupPackageName()

        "pl.solberia.backup"
    }
}
