/*
 * One zone change: a Long date with nullable from and to strings.
 */
package app.geofence

data class GeofencingZoneChangedData(
    val date: Long,
    val from: String?,
    val to: String?
)
