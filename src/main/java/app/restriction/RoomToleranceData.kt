/*
 * Holds nullable enable and disable times, as used by RoomAppsRestrictionData.
 */
package app.restriction

data class RoomToleranceData(
    val enableTime: Int?,
    val disableTime: Int?,
)
