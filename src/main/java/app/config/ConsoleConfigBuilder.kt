/*
 * Holds optional console printer settings; any left null falls back to a base config.
 */
package app.config

import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

class ConsoleConfigBuilder {
    var implementation: ((ConsolePrinterConfig) -> Printer)? = null
    var enabled: Boolean? = null
    var level: LogLevel? = null
}
