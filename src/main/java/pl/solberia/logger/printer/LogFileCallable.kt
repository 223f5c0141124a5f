/*
 * Resolves a value selected by ownerId. For id 0 it names the FileLogger's current file from
 * prefix, formatted date and extension. It creates that file when absent and, at that point,
 * deletes old log files. Any other id returns the CA entry of a WifiConfigurationData's
 * certificate profiles.
 */
package pl.solberia.logger.printer

import app.filelog.FileLogConfig
import pl.solberia.mimetec.domain.wifi.WifiConfigurationData
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Callable

class LogFileCallable(val ownerId: Int, val owner: Any?) : Callable<Any?> {
    override fun call(): Any? {
        return when (ownerId) {
            0 -> {
                val fileLogger = owner as FileLogger
                val config = fileLogger.config
                val prefix: String = config.fileNamePrefix
                val nameBuilder: FileLogConfig = fileLogger.fileNameBuilder
                // A blank extension adds nothing; otherwise a dot is prepended, so log gives .log.
                val ext = config.extension
                    .takeIf(String::isNotBlank)
                    ?.let { ".$it" }
                    ?: ""

                // Recreate the file name formatter when the default time zone has changed
                val dateFormats = nameBuilder.dateFormatter
                // A formatter made before a zone change would keep naming files in the old zone,
                // so it is rebuilt when the zone differs.
                if (dateFormats.timeZone.displayName != TimeZone.getDefault().displayName) {
                    dateFormats.dateFormat =
                        SimpleDateFormat(dateFormats.config.fileNameDatePattern, Locale.getDefault())
                }
                dateFormats.timeZone = TimeZone.getDefault()
                val currentDate = dateFormats.dateFormat.format(Date(System.currentTimeMillis()))

                val file = File(
                        nameBuilder.config.directory,
                        "$prefix$currentDate$ext"
                )

                // cache is non-null only when the file did not yet exist, so directories, file
                // creation and cleanup happen once per new file name.
                val cache = file.takeUnless(File::exists)
                cache?.parentFile?.mkdirs()
                cache?.createNewFile()
                if (cache != null) {
                    // Delete log files older than the configured number of days
                    val logCleaner = fileLogger.logCleaner
                    val oldFiles = (logCleaner.api.config.directory.listFiles()?.toList() ?: emptyList())
                        .filter {
                            // The cutoff is lifetimeInDays times 86,400,000 ms, so with 7 days,
                            // files last modified over 604,800,000 ms ago are deleted; the file
                            // just created is newer and stays.
                            it.lastModified() < System.currentTimeMillis() -
                                logCleaner.config.lifetimeInDays.toLong() * 24 * 60 * 60 * 1000
                        }
                    for (logFile in oldFiles) {
                        logFile.delete()
                    }
                }
                file
            }

            else -> (owner as WifiConfigurationData).certificateProfiles?.ca
        }
    }

}
