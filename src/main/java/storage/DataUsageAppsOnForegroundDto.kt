/*
 * Holds the from and to strings for the foreground-apps section of DataUsageDto.
 */
package storage

data class DataUsageAppsOnForegroundDto(
    val from: String,
    val to: String
)
