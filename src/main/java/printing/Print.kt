package printing

import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

/**
 * Prints the message with the printer's method for the given level.
 */
fun Printer.print(level: LogLevel, message: String) {
    when (level) {
        LogLevel.VERBOSE -> verbose(message)
        LogLevel.DEBUG -> debug(message)
        LogLevel.INFO -> info(message)
        LogLevel.WARNING -> warning(message)
        LogLevel.ERROR -> error(message)
    }
}
