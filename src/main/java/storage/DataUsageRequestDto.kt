/*
 * Pairs an Int requestId with a DataUsageDto payload; UsageResultDto also carries an Int
 * requestId.
 */
package storage

data class DataUsageRequestDto(
    val requestId: Int,
    val payload: DataUsageDto
)
