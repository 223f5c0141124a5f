/*
 * Sets only the tag, to the base tag followed by "[STARTUP]", so a base tag "[MDM]" becomes
 * "[MDM][STARTUP]".
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class AppStartedConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[STARTUP]"
  }
}
