/*
 * Provides one of two values through a Provider<Any> selected by providerId: id 0 forwards the
 * KioskProfileAdd obtained from inputProvider, and any other id derives a new LoggerConfig from
 * the injected one via provideFcmConfig.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAdd

public class KioskAddCommandFactory(
  public val module: Any,
  public val inputProvider: Provider<Any>,
  public val providerId: Int,
) : Provider<Any> {
  public override fun `get`(): Any {
    val result = when (providerId) {
      0 -> {
        module as CommandHandlerModule
        // A null input raises NullPointerException instead of returning null, so callers of this
        // binding never receive null.
        inputProvider.get() as KioskProfileAdd?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      else -> provideFcmConfig(module as LoggerConfigModule, inputProvider.get() as LoggerConfig)
    }
    return result
  }

  public companion object {
    /**
     * The input config with "[FCM]" appended to its tag.
     */
    @JvmStatic
    public fun provideFcmConfig(`this`: LoggerConfigModule, loggerConfig: LoggerConfig):
        LoggerConfig = buildLoggerConfig(loggerConfig, FcmConfigLambda(loggerConfig))
  }
}
