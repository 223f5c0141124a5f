package statuspayload

import pl.solberia.mimetec.domain.status.DeviceStatusData
import pl.solberia.mimetec.domain.status.StatusSource

/**
 * The status of an Android Enterprise or anti-fraud registration: the device status with the
 * installed applications in its apps list.
 */
class ManagedPayload(
    private val source: StatusSource,
    private val installedApps: InstalledAppsSource,
) : StatusSource {

    override fun readStatus(): DeviceStatusData = source.readStatus().also { status ->
        status.apps = installedApps.listApplications().map { installedApps.getApplicationDetails(it) }
    }
}
