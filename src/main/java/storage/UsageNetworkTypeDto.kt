/*
 * Tags a list of AppUsageStats with a network type given as a plain String.
 */
package storage

import app.usage.AppUsageStats

data class UsageNetworkTypeDto(
    val type: String,
    val usageInformation: List<AppUsageStats>
)
