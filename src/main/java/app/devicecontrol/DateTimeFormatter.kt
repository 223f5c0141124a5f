/*
 * Formats and parses times and dates with fixed UK-locale SimpleDateFormat patterns. Companion
 * functions handle hour-minute values, plain dates and minute counts. Instance members format full
 * timestamps, and the zone-offset style depends on versionApi.hasIsoTimezone(). Each call builds a
 * new SimpleDateFormat, so no formatter is shared between calls.
 */
package app.devicecontrol

import app.dto.TimeDto
import app.services.NamedItem
import app.services.VersionApi
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateTimeFormatter(private val versionApi: VersionApi) : NamedItem {
    companion object {

        fun currentTime(): TimeDto {
            val sdf = SimpleDateFormat("HH:mm", Locale.UK)
            // A clock reading of 09:05 splits into hour 9 and minute 5.
            val split = sdf.format(Date()).split(":")
            return TimeDto(
                hour = split[0].toInt(),
                minute = split[1].toInt(),
            )
        }

        @JvmStatic
        fun formatTime(time: Long) = SimpleDateFormat("HH:mm", Locale.UK).format(Date(time))

        fun formatDate(date: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.UK).format(Date(date))

        fun parseMinutes(time: String): Int {
            val tokens = time.split(":")
            // "01:30" gives 90; text without a colon fails with an index error.
            return (tokens[0].toInt() * 60 + tokens[1].toInt())
        }
    }

    override val name: String get() = formatDateTime(System.currentTimeMillis())

    /** The callers' names for the current time: name as text, or the epoch milliseconds. */
    fun currentTime(): String = name

    fun now(): String = name

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun formatDateTime(date: Long) = createDateFormat().format(Date(date))

    fun createDateFormat(): SimpleDateFormat {
        return if (versionApi.hasIsoTimezone()) {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.UK)
        } else {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.UK)
        }
    }
}
