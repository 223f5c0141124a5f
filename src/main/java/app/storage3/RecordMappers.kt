/*
 * Converts stored pending tasks to ApplicationTaskDto, asserting every column non-null and leaving
 * payload null.
 */
package app.storage3

import app.dto2.ApplicationTaskDto
import app.task.Task
import location.dto.LocationAddressDto
import pl.solberia.mimetec.data.location.data.GsonLocationAddressData

/**
 * Mapper function for a single PendingTaskRecord
 */
fun PendingTaskRecord.toDataModel(): ApplicationTaskDto =
    ApplicationTaskDto(
        packageName = this.packageName!!,
        task = Task(id = this.eventId!!, cmd = this.task!!, payload = null)
    )

/**
 * A null address still yields GsonLocationAddressData, with all six fields null.
 */
fun toGsonAddress(address: LocationAddressDto?): GsonLocationAddressData {
    return GsonLocationAddressData(
        address?.country,
        address?.countryCode,
        address?.city,
        address?.postalCode,
        address?.street,
        address?.streetNumber
    )
}
