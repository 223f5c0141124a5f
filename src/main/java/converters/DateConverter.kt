package converters

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converter for the message date: stored as epoch milliseconds, read back as a Date.
 */
class DateConverter {
    @TypeConverter
    fun fromTimestamp(value: Long): Date = Date(value)

    @TypeConverter
    fun dateToTimestamp(date: Date): Long = date.time
}
