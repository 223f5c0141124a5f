/*
 * Immutable request data holding a serial number and an optional IMEI.
 */
package dto

data class DiscoverRequestDto(
    val serialNumber: String,
    val imei: String?
)
