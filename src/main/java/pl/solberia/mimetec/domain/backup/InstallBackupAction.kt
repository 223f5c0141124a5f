/*
 * Action that writes the given application record through the applications port, used as the
 * install step by BackupInstallSupplier.
 */
package pl.solberia.mimetec.domain.backup

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.functions.Action

class InstallBackupAction(
    val app: ForceInstallBackupApp,
    val data: ApplicationRecord
) : Action {
    override fun run() {
        app.applicationsPort.updateApplication(data)
    }
}
