/*
 * Base for loggers: builds console, file and troubleshoot printers from their own configs and runs
 * code blocks depending on the compact flag.
 */
package log.json

import app.config.LoggerConfig
import pl.solberia.logger.printer.MessageFormatter

abstract class BaseLogger(config: LoggerConfig) {
    /**
     * Read once at construction, so a later change to config.compact has no effect.
     */
    val enabled: Boolean = config.compact

    val primaryPrinter = config.console.implementation(config.console)
    val secondaryPrinter = config.file.implementation(config.file)
    val tertiaryPrinter = config.troubleshoot.implementation(config.troubleshoot)
    val logBuffer = MessageFormatter()

    fun ifEnabled(f: () -> Unit) {
        if (enabled) f()
    }

    fun ifDisabled(f: () -> Unit) {
        if (!enabled) f()
    }
}
