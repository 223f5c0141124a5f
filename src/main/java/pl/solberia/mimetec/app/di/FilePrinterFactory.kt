/*
 * This factory is used as the file implementation, and it turns each FilePrinterConfig it gets
 * into a new FileLogger printer.
 */
package pl.solberia.mimetec.app.di

import app.config.FilePrinterConfig
import pl.solberia.logger.printer.FileLogger
import pl.solberia.logger.printer.Printer

internal object FilePrinterFactory : (FilePrinterConfig) -> Printer {
  override fun invoke(config: FilePrinterConfig) =
    FileLogger(config)
}
