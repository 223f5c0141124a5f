/*
 * Resolved console printer settings; implementation receives this same config to create its
 * Printer.
 */
package app.config

import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

data class ConsolePrinterConfig(
    val implementation: (ConsolePrinterConfig) -> Printer,
    val tag: String,
    val enabled: Boolean,
    val level: LogLevel,
)
