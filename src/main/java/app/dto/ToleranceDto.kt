/*
 * Holds enable and disable tolerance times; zero passes for both, and any negative value throws
 * IllegalArgumentException.
 */
package app.dto

data class ToleranceDto(
    val enableTime: Int,
    val disableTime: Int
) {
    init {
        require(enableTime >= 0) { "Enable tolerance time has to greater or equal than 0 sec" }
        require(disableTime >= 0) { "Disable tolerance time has to greater or equal than 0 sec" }
    }
}
