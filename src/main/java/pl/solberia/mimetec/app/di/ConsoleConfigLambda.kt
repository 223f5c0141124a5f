/*
 * Sets the console section's defaults: output is disabled, the level is VERBOSE, and printers come
 * from LogcatPrinterFactory.
 */
package pl.solberia.mimetec.app.di

import app.config.ConsoleConfigBuilder
import pl.solberia.logger.config.LogLevel

internal object ConsoleConfigLambda : (ConsoleConfigBuilder) -> Unit {
  override fun invoke(builder: ConsoleConfigBuilder) {
    builder.enabled = false
    builder.level = LogLevel.VERBOSE
    builder.implementation = LogcatPrinterFactory
  }
}
