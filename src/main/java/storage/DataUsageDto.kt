/*
 * Payload of DataUsageRequestDto; the three from/to sections are nullable, while storage is a
 * required flag.
 */
package storage

data class DataUsageDto(
    val mobile: DataUsageMobileDto?,
    val wifi: DataUsageWifiDto?,
    val appsOnForeground: DataUsageAppsOnForegroundDto?,
    val storage: Boolean
)
