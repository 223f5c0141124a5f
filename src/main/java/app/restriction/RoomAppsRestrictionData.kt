/*
 * Groups nullable tolerance, excluded package list, minimum speed and type values.
 */
package app.restriction

data class RoomAppsRestrictionData(
    val tolerance: RoomToleranceData?,
    val excludedPackages: List<String>?,
    val minimumSpeed: Double?,
    val type: String?,
)
