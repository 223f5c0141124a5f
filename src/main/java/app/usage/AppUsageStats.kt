package app.usage

/**
 * Usage of one app over a period: foreground milliseconds or network bytes, as the provider that
 * builds it counts.
 */
data class AppUsageStats(
    val name: String?,
    val usageData: Long,
)
