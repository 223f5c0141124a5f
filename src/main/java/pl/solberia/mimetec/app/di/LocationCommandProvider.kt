/*
 * For providerId 0, returns a LocationAccessCommand taken from dependencyProvider. For any other
 * id, returns a broadcast LoggerConfig derived from a parent LoggerConfig. That derivation goes
 * through the companion function, which can also be called directly without a provider instance.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.domain.cmd.location.LocationAccessCommand

public class LocationCommandProvider(
  private val argument: Any,
  private val dependencyProvider: javax.inject.Provider<*>,
  private val providerId: Int
) : javax.inject.Provider<Any> {
  private fun getLocationAccessCommand(): LocationAccessCommand {
    val module = argument as androidx.compose.animation.core.CommandHandlerModule
    // A null from the dependency gets past this nullable cast and is turned into a
    // NullPointerException just below.
    val cmd = dependencyProvider.get() as LocationAccessCommand?
    if (cmd == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return cmd
  }

  private fun getBroadcastConfig(): LoggerConfig {
    val module = argument as EmptyModule3
    val parent = dependencyProvider.get() as LoggerConfig
    return provideBroadcastConfig(module, parent)
  }

  public override fun `get`(): Any {
    return when {
      providerId == 0 -> getLocationAccessCommand()
      else -> getBroadcastConfig()
    }
  }

  public companion object {
    // Derives the broadcast logger configuration from the parent configuration.
    @JvmStatic
    public fun provideBroadcastConfig(module: EmptyModule3, parent: LoggerConfig): LoggerConfig =
        buildLoggerConfig(parent, BroadcastConfigLambda(parent))
  }
}
