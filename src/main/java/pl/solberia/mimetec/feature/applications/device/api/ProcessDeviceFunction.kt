/*
 * Maps each ApplicationRecord to the adapter's uninstall Completable, so a stream of records can
 * be flatMapped into uninstalls.
 */
package pl.solberia.mimetec.feature.applications.device.api

import app.dto2.ApplicationRecord
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class ProcessDeviceFunction(
    val outputAdapter: ApplicationsOutputAdapter,
) : Function<ApplicationRecord, Completable> {
    override fun apply(record: ApplicationRecord): Completable =
        outputAdapter.uninstallApplication(record)
}
