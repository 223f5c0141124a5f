package app.deviceid

import app.solberia.download.DownloadSource
import logout.RegistrationGateway
import pl.solberia.mimetec.data.http.api.TasksApi

/**
 * Implementation of [DownloadSource] that fetches the device data through [TasksApi] and maps it to its identifier.
 */
internal class DeviceIdProvider(
    private val httpApi: RegistrationGateway
) : DownloadSource {

    /**
     * Emits the fetched id; when fetchSolberiaId completes empty, no id is emitted for that item.
     */
    override fun getSource() = httpApi
        .clearByType(TasksApi::class.java)
        .flatMapMaybe { it.fetchSolberiaId() }
        .map { it.solberiaId }
}
