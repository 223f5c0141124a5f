/*
 * Derives a child logger config from a base one: the tag gets "[ACTIVITY]" appended, and compact
 * is set to true.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class ActivityConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[ACTIVITY]"
    builder.compact = true
  }
}
