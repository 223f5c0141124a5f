package pl.solberia.mimetec.device.administrator

import app.dto2.ApplicationRecord
import java.util.concurrent.Callable
import pl.solberia.mimetec.domain.backup.ForceInstallBackupApp

/**
 * Callable built with a variant number and its owner. The only variant called is kind 1, whose
 * owner is a ForceInstallBackupApp: it reads the stored record of the backup application, which
 * BackupInstallMapper then installs when the application is missing.
 */
class AdministratorTask(
    private val kind: Int,
    private val target: Any,
) : Callable<ApplicationRecord> {

    override fun call(): ApplicationRecord {
        val app = target as ForceInstallBackupApp
        // Throws NullPointerException when no record is stored for the package.
        return app.applicationsPort.getApplicationRecord(app.packageName)!!
    }
}
