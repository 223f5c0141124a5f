/*
 * Immutable snapshot of one device status reading; the Knox part is null when the collector finds
 * no Knox source.
 */
package devicestatus

import pl.solberia.mimetec.domain.status.HardwareData
import pl.solberia.mimetec.domain.status.KnoxSupportData
import pl.solberia.mimetec.domain.status.SoftwareData

import network.NetworkData

data class DeviceStatus(
    val hardwareData: HardwareData,
    val softwareData: SoftwareData,
    val knoxSupportData: KnoxSupportData?,
    val networkData: NetworkData
)
