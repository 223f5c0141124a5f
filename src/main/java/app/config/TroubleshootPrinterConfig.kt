/*
 * Resolved troubleshoot printer settings; it carries no tag, so the logger tag never reaches it.
 */
package app.config

import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

data class TroubleshootPrinterConfig(
    val implementation: (TroubleshootPrinterConfig) -> Printer,
    val enabled: Boolean,
    val level: LogLevel,
)
