/*
 * Holds one DeviceStatusMapper and exposes it as a public property.
 */
package pl.solberia.mimetec.data.registration

import app.status.DeviceStatusMapper

class DeviceStatusMapperHolder(
        val deviceStatusMapper: DeviceStatusMapper
)
