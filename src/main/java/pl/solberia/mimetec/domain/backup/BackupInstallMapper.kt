/*
 * Turns each application record into a Completable that first runs the install check and then runs
 * InstallBackupAppIfNeeded with the same record.
 */
package pl.solberia.mimetec.domain.backup

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.backup.InstallBackupAppIfNeeded as InvokeBackupApp

class BackupInstallMapper(
    val app: ForceInstallBackupApp
) : Function<ApplicationRecord, Completable> {
    override fun apply(data: ApplicationRecord): Completable {
        // Completable.defer calls the supplier only at subscription, so the database lookup
        // happens then and again for each new subscriber.
        return BackupInstallSupplier(app, data)
            .let { Completable.defer(it) }
            .andThenCompletable(
                InvokeBackupApp(app, data)
            )
    }
}
