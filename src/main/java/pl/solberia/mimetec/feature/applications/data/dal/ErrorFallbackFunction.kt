/*
 * Replaces a failed operation with a legacy status report. The report carries the package name and
 * version and is sent through the device-info port for the repository's device id. The error
 * itself is dropped. The report runs at subscription, and if it throws, the returned Completable
 * fails.
 */
package pl.solberia.mimetec.feature.applications.data.dal

import app.dto2.ApplicationStatusDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

class ErrorFallbackFunction(
    private val repository: ApplicationsRepository,
    private val packageName: String,
    private val versionName: String?,
) : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource {
        error as Throwable
        val syncService = repository.inputPort.deviceInfo
        val deviceId = repository.inputPort.deviceId
        return Completable.fromAction { syncService.saveLegacyStatus(ApplicationStatusDto(packageName, version = versionName), deviceId) }
    }
}
