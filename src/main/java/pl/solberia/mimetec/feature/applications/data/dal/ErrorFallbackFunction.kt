package pl.solberia.mimetec.feature.applications.data.dal

import applicationdata.LegacyStatusRequest
import io.reactivex.rxjava3.functions.Function

class ErrorFallbackFunction(
    private val repository: ApplicationsRepository,
    private val packageName: String,
    private val versionName: String?,
) : Function<Any, Any> {
    /**
     * Any error is replaced by a legacy status report with package, version and device id;
     * versionName may be null.
     */
    override fun apply(error: Any): Any {
        error as Throwable
        val syncService = repository.inputPort.deviceInfo
        val deviceId = repository.inputPort.deviceId
        return syncService.saveLegacyStatus(LegacyStatusRequest(packageName, versionName, deviceId))
    }
}
