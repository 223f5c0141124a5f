/*
 * Wraps the per-network-type entries carried as nullable usageData in UsageResultDto.
 */
package storage

data class UsageDto(
    val networkTypes: List<UsageNetworkTypeDto>
)
