/*
 * Bundles a FilePrinterConfig and a DateFormatHolder as two read-only properties.
 */
package app.filelog

import app.config.FilePrinterConfig
import log.json.DateFormatHolder

class FileLogConfig(
    val config: FilePrinterConfig,
    val dateFormatter: DateFormatHolder,
)
