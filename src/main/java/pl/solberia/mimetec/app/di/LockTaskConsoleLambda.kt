/*
 * Console section for the lock task child logger, which sets only the level, to INFO.
 */
package pl.solberia.mimetec.app.di

import app.config.ConsoleConfigBuilder
import pl.solberia.logger.config.LogLevel

internal object LockTaskConsoleLambda : (ConsoleConfigBuilder) -> Unit {
  override fun invoke(builder: ConsoleConfigBuilder) {
    builder.level = LogLevel.INFO
  }
}
