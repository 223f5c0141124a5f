/*
 * Groups the backup context, the backup repository and the application manager into one holder.
 */
package pl.solberia.mimetec.domain.backup

import app.management.ApplicationManager

class BackupDependencies(
    val sendBackupProfileToBackupApp: BackupContext,
    val repo: BackupRepository,
    val applicationsPort: ApplicationManager
)
