/*
 * Holds optional troubleshoot printer settings; unlike the other printers it has no tag.
 */
package app.config

import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

class TroubleshootConfigBuilder {
    var implementation: ((TroubleshootPrinterConfig) -> Printer)? = null
    var enabled: Boolean? = null
    var level: LogLevel? = null
}
