/*
 * This factory is used as the troubleshoot implementation, and it wraps each
 * TroubleshootPrinterConfig in a new SentryCrashlyticsPrinter, returned as a Printer.
 */
package pl.solberia.mimetec.app.di

import app.config.TroubleshootPrinterConfig
import app.logging.SentryCrashlyticsPrinter
import pl.solberia.logger.printer.Printer

internal object SentryPrinterFactory : (TroubleshootPrinterConfig) -> Printer {
  override fun invoke(config: TroubleshootPrinterConfig): Printer =
    SentryCrashlyticsPrinter(config)
}
