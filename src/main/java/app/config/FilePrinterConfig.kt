/*
 * Fully resolved file printer settings with every field non-null; buildLoggerConfig always sets
 * tag from the logger's top-level tag, and implementation takes this config to build its Printer.
 */
package app.config

import java.io.File
import log.json.ObfuscationConfig
import pl.solberia.logger.config.LogLevel
import pl.solberia.logger.printer.Printer

data class FilePrinterConfig(
    val implementation: (FilePrinterConfig) -> Printer,
    val tag: String,
    val enabled: Boolean,
    val level: LogLevel,
    val fileNamePrefix: String,
    val fileNameDatePattern: String,
    val directory: File,
    val datePattern: String,
    val extension: String,
    val lifetimeInDays: Int,
    val obfuscator: ObfuscationConfig,
)
