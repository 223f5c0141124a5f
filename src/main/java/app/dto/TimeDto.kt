/*
 * Holds an hour and minute checked to 0–23 and 0–59, with value equality and a nested parser that
 * builds instances from colon-separated text. Every instance, parsed or built directly, passes the
 * same range checks.
 */
package app.dto

import java.util.Locale

class TimeDto(
    val hour: Int,
    val minute: Int
) {
    init {
        require(hour >= 0) { "Hour value has to be greater than 0" }
        require(hour < 24) { "Hour value has to be less than 24" }
        require(minute >= 0) { "Minute value has to be greater than 0" }
        require(minute < 60) { "Minute value has to be less than 60" }
    }


    override fun equals(other: Any?): kotlin.Boolean {
        if (this === other) return true
        if (other !is TimeDto) return false

        if (this.hour != other.hour) return false
        if (this.minute != other.minute) return false

        return true
    }

    /**
     * Int.hashCode is the value itself, so TimeDto(9, 5) hashes to 31 * 9 + 5 = 284, which keeps
     * it in step with equals on both fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = hour.hashCode()
        result = 31 * result + minute.hashCode()
        return result
    }

    /**
     * %01d sets a width of at least one digit, so TimeDto(9, 5) prints as 9:5.
     */
    override fun toString(): String {
        return String.format(Locale.UK, "%01d:%01d", hour, minute)
    }

    object TimeParser {

        /**
         * "9:05" splits to ["9", "05"] and gives TimeDto(9, 5); parts past the second are ignored,
         * a missing minute part throws IndexOutOfBoundsException, and non-numeric text throws
         * NumberFormatException.
         */
        fun parse(rawTime: String): TimeDto {
            val parts: List<String> = rawTime.split(":")
            return TimeDto(parts[0].toInt(), parts[1].toInt())
        }
    }
}
