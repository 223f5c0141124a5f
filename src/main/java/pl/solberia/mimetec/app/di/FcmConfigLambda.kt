/*
 * Sets only the tag, to the base config's tag followed by "[FCM]", for example "[MDM][FCM]".
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.LoggerConfigBuilder

internal class FcmConfigLambda(
  private val baseConfig: LoggerConfig
) : (LoggerConfigBuilder) -> Unit {
  override fun invoke(builder: LoggerConfigBuilder) {
    builder.tag = baseConfig.tag + "[FCM]"
  }
}
