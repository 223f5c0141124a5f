/*
 * Holds the default time zone and two default-locale formatters, one for file-name dates and one
 * for entry times.
 */
package log.json

import app.config.FilePrinterConfig
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class DateFormatHolder(val config: FilePrinterConfig) {
    var timeZone: TimeZone = TimeZone.getDefault()
    var dateFormat = SimpleDateFormat(config.fileNameDatePattern, Locale.getDefault())
    var timeFormat = SimpleDateFormat(config.datePattern, Locale.getDefault())
}
