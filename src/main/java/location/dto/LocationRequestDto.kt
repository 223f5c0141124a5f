package location.dto

/**
 * When only type is given, interval and count default to 0.
 */
internal data class LocationRequestDto(
    val type: PriorityProvider,
    val interval: Long = 0,
    val count: Int = 0
)
