/*
 * Pairs a usage-stat name with its Long value; either one may be null.
 */
package app.usage

data class AppUsageStatsDto(
    val name: String?,
    val value: Long?
)
