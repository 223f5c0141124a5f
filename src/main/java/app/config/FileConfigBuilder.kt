/*
 * Holds optional file printer settings, all nullable, which buildLoggerConfig fills in field by
 * field from a base FilePrinterConfig wherever they are left null.
 */
package app.config

import java.io.File
import log.json.ObfuscationConfig
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

class FileConfigBuilder {
    var implementation: ((FilePrinterConfig) -> Printer)? = null
    var enabled: Boolean? = null
    var level: LogLevel? = null
    var datePattern: String? = null
    var lifetimeInDays: Int? = null
    var fileNamePrefix: String? = null
    var fileNameDatePattern: String? = null
    var directory: File? = null
    var extension: String? = null
    var obfuscator: ObfuscationConfig? = null
}
