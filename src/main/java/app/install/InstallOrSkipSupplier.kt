/*
 * At subscription, picks the step for a record not yet installed: the coordinator's installApp
 * when installedByUser is true, otherwise an immediately completing Completable.
 */
package app.install

import io.reactivex.rxjava3.core.Completable
import app.dto2.ApplicationRecord

internal class InstallOrSkipSupplier(
    private val data: ApplicationRecord,
    private val owner: ApplicationInstallCommand
) : io.reactivex.rxjava3.functions.Supplier<Completable> {
    override fun get() = if (data.installedByUser) {
        owner.installApplicationFromServer.installApp(data)
    } else {
        Completable.complete()
    }
}
