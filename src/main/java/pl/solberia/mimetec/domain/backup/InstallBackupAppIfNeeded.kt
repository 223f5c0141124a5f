/*
 * Gives a lazy step that installs the backup app from the server only when the install check says
 * false.
 */
package pl.solberia.mimetec.domain.backup

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable

internal class InstallBackupAppIfNeeded(
    private val app: ForceInstallBackupApp,
    private val data: ApplicationRecord
) : () -> Completable {
    override fun invoke() = if (app.isBackupAppInstalled.isInstalled())
        Completable.complete()
    else app.installApplicationFromServer.installApp(data)
        .onErrorComplete()
}
