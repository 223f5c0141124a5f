/*
 * Turns on the troubleshoot section at VERBOSE level and leaves printer creation to
 * SentryPrinterFactory. DefaultConfigLambda installs this object as the root troubleshoot config.
 */
package pl.solberia.mimetec.app.di

import app.config.TroubleshootConfigBuilder
import pl.solberia.logger.config.LogLevel

internal object TroubleshootConfigLambda : (TroubleshootConfigBuilder) -> Unit {
  override fun invoke(builder: TroubleshootConfigBuilder) {
    builder.enabled = true
    builder.level = LogLevel.VERBOSE
    builder.implementation = SentryPrinterFactory
  }
}
