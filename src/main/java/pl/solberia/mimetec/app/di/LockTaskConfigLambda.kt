/*
 * Child logger config whose tag is the base tag plus "[LOCK TASK]", with a space inside the
 * bracket, and whose console section is set by LockTaskConsoleLambda.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class LockTaskConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[LOCK TASK]"
    builder.console = LockTaskConsoleLambda
  }
}
