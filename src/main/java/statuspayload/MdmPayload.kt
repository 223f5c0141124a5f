package statuspayload

import pl.solberia.mimetec.domain.status.DeviceStatusData
import pl.solberia.mimetec.domain.status.StatusSource

/**
 * The status of an Android or Knox MDM registration: the device status with the installed
 * applications in its device applications list.
 */
class MdmPayload(
    private val source: StatusSource,
    private val installedApps: InstalledAppsSource,
) : StatusSource {

    override fun readStatus(): DeviceStatusData = source.readStatus().also { status ->
        status.appDevice = installedApps.listApplications().map { installedApps.getApplicationDetails(it) }
    }
}
