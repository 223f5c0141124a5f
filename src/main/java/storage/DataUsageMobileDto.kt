/*
 * Holds the from and to strings for the mobile section of DataUsageDto.
 */
package storage

data class DataUsageMobileDto(
    val from: String,
    val to: String
)
