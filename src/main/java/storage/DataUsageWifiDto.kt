/*
 * Holds the from and to strings for the wifi section of DataUsageDto.
 */
package storage

data class DataUsageWifiDto(
    val from: String,
    val to: String
)
