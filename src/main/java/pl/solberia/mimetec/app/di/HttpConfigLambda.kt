/*
 * Child logger config whose tag is the base tag plus "[HTTP]", with its console section replaced
 * by HttpConsoleConfigLambda.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class HttpConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[HTTP]"
    builder.console = HttpConsoleConfigLambda
  }
}
