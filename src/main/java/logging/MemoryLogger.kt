/*
 * Keeps error log entries in an in-memory list, stamping each with the current time of day;
 * entries last only as long as this instance and are removed by clear.
 */
package logging

import app.devicecontrol.DateTimeFormatter
import app.transfer.ErrorLog
import pl.solberia.mimetec.domain.enroll.EnrollLog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal class MemoryLogger(
    private val calendarApi: DateTimeFormatter
) : ErrorLog {
    private val entries: ArrayList<EnrollLog> = ArrayList()

    /**
     * Returns the live backing list, so callers see later additions and can change it directly.
     */
    override val items: ArrayList<EnrollLog>
        get() = entries

    override fun clear() {
        entries.clear()
    }

    override fun logError(log: String, throwable: Throwable?, hide: Boolean) {
        // Time of day only, 24-hour: a call at 14:05:09 stores "14:05:09" and keeps no date.
        val formatter: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.UK)
        val dateTime = Date(System.currentTimeMillis())
        entries.add(
            EnrollLog(
                date = formatter.format(dateTime),
                step = log,
                throwable?.message,
                hide = hide,
                throwable?.stackTraceToString()
            )
        )
    }

}
