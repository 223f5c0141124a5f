/*
 * This factory is used as the console implementation, and it builds a new LogcatPrinter from each
 * ConsolePrinterConfig it receives.
 */
package pl.solberia.mimetec.app.di

import app.config.ConsolePrinterConfig
import pl.solberia.logger.printer.LogcatPrinter
import pl.solberia.logger.printer.Printer

internal object LogcatPrinterFactory : (ConsolePrinterConfig) -> Printer {
  override fun invoke(config: ConsolePrinterConfig) =
    LogcatPrinter(config)
}
