package app.command

import app.config.ConsolePrinterConfig
import app.config.FilePrinterConfig
import app.config.LoggerConfig
import app.config.TroubleshootPrinterConfig
import app.logging.SentryCrashlyticsPrinter
import java.io.File
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.FileLogger
import pl.solberia.logger.printer.LogcatPrinter
import privacy.SensitiveKeysProvider

/** The logger configuration the tests give the program's loggers: console, daily files named [prefix]… in [dir], crash reports. */
fun testLoggerConfig(prefix: String, dir: File) = LoggerConfig(
    "MDM", false,
    ConsolePrinterConfig(::LogcatPrinter, "MDM", false, LogLevel.DEBUG),
    FilePrinterConfig(::FileLogger, "MDM", false, LogLevel.DEBUG, prefix, "yyyy-MM-dd", dir, "HH:mm:ss", "txt", 1,
        SensitiveKeysProvider()),
    TroubleshootPrinterConfig(::SentryCrashlyticsPrinter, false, LogLevel.DEBUG),
)
