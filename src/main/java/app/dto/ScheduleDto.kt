package app.dto

/**
 * Wraps the scheduled days, and an empty list throws IllegalArgumentException on construction.
 */
data class ScheduleDto(
    val days: List<DayDto>
) {
    init {
        require(!days.isEmpty()) { "Schedule has to contain at least one day" }
    }
}
