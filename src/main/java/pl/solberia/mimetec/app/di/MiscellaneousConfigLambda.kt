/*
 * Sets only the tag, to the base config's tag followed by "[MISC]"; other builder fields keep
 * their values.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class MiscellaneousConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[MISC]"
  }
}
