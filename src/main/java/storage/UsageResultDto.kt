/*
 * Result keyed by an Int requestId; the usage and storage sections are each nullable, so either
 * may be absent.
 */
package storage

data class UsageResultDto(
    val requestId: Int,
    val usageData: UsageDto?,
    val storageData: StorageDto?
)
