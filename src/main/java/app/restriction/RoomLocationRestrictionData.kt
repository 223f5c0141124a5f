/*
 * Holds nullable interval, walk, run and drive values and an accuracy flag.
 */
package app.restriction

data class RoomLocationRestrictionData(
    val interval: Int?,
    val walkDistance: Double?,
    val runDistance: Double?,
    val driveTime: Double?,
    val requireHighAccuracy: Boolean?,
)
