/*
 * Holds one motion event's action, an optional event type, a final flag, Int x and y, and Double
 * xp and yp.
 */
package rtc.dto

data class MotionDto(
    val action: String,
    val eventType: String?,
    val isFinal: Boolean,
    val x: Int,
    val y: Int,
    val xp: Double,
    val yp: Double
)
