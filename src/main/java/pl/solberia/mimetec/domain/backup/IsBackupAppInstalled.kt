/*
 * Checks the backup app by passing the fixed package name and InstalledAppPredicate to the
 * application manager.
 */
package pl.solberia.mimetec.domain.backup

import app.management.ApplicationManager

class IsBackupAppInstalled(
    private val applicationsPort: ApplicationManager
) {
    fun isInstalled(): Boolean = run {
        applicationsPort.getApplicationState().backupPackageName()
        // The result is whatever withConfiguration returns for the predicate, which tests
        // isRunning.
        applicationsPort.withConfiguration(
            packageName = "pl.solberia.backup",
            action = InstalledAppPredicate
        )
    }
}
