/*
 * Holds the backup repository; SpecialAppUninstallSupplier hands this holder to a deferred task.
 */
package pl.solberia.mimetec.domain.application.uninstall

import pl.solberia.mimetec.domain.backup.BackupRepository

class HandleBackupApp(val repo: BackupRepository)
