/*
 * Complete logger settings; buildLoggerConfig gives console and file this same tag.
 */
package app.config

data class LoggerConfig(
    val tag: String,
    val compact: Boolean,
    val console: ConsolePrinterConfig,
    val file: FilePrinterConfig,
    val troubleshoot: TroubleshootPrinterConfig,
)
