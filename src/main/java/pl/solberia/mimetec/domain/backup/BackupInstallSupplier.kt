/*
 * Decides at subscription time whether the backup app needs installing by looking up its package
 * name in the applications port, and returns either a no-op or the install action.
 */
package pl.solberia.mimetec.domain.backup

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier

class BackupInstallSupplier(
    val app: ForceInstallBackupApp,
    val data: ApplicationRecord?
) : Supplier<Completable> {
    override fun get(): Completable {
        val database = app.applicationsPort
        val packageName = app.packageName
        // Installs the backup app only when it is not present yet
        return if (database.getApplicationRecord(packageName) != null) {
            Completable.complete()
        } else {
            // Here data must be non-null, because the !! throws NullPointerException before any
            // action is built.
            Completable.fromAction(InstallBackupAction(app, data!!))
        }
    }
}
