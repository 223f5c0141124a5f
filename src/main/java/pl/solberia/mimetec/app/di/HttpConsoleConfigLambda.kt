/*
 * Console section for the HTTP child logger, which sets only the level, to DEBUG.
 */
package pl.solberia.mimetec.app.di

import app.config.ConsoleConfigBuilder
import pl.solberia.logger.config.LogLevel

internal object HttpConsoleConfigLambda : (ConsoleConfigBuilder) -> Unit {
  override fun invoke(builder: ConsoleConfigBuilder) {
    builder.level = LogLevel.DEBUG
  }
}
