/*
 * Describes a location request made up of a priority, an interval and a count, with the last two
 * defaulting to zero.
 */
package location.dto

data class LocationRequestDto(
    val priority: PriorityProvider,
    val interval: Long = 0,
    val count: Int = 0
)
