/*
 * Carries the device status handed to an enrollment status handler.
 */
package enrollstatus

import pl.solberia.mimetec.domain.status.DeviceStatusData

data class EnrollStatusData(
    val deviceStatus: DeviceStatusData
)
