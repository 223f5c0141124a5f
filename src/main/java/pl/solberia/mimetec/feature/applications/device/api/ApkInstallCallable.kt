/*
 * Supplies a deferred install Completable. The adapter's compliance flag is checked only when get
 * runs, and then the file is either installed through the adapter's installation API or the
 * Completable fails with ApiNotAvailableException.
 */
package pl.solberia.mimetec.feature.applications.device.api

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Supplier
import java.io.File
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException

class ApkInstallCallable(
    private val adapter: ApplicationsOutputAdapter,
    private val packageName: String,
    private val file: File,
) : Supplier<Completable> {

    override fun get(): Completable {
        return if (adapter.inputPort.isCompliant)
            adapter.apkInstallationApi.get().install(file, packageName)
        else Completable.error(ApiNotAvailableException)
    }

}
