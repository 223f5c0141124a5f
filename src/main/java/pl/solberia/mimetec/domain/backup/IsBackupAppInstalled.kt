package pl.solberia.mimetec.domain.backup

import app.management.ApplicationManager

class IsBackupAppInstalled(
    private val applicationsPort: ApplicationManager
) {
    /**
     * Always checks the hard-coded package, using InstalledAppPredicate through withConfiguration.
     */
    fun isInstalled(): Boolean = run {
        applicationsPort.applicationState.backupPackageName()
        applicationsPort.withConfiguration(
            packageName = "pl.solberia.backup",
            predicate = InstalledAppPredicate
        )
    }
}
