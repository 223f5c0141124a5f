/*
 * Switches on switchId. Case 0 returns the LocationProfileEdit from the wrapped provider as
 * supplied. Any other value derives a child LoggerConfig from the parent config the provider
 * yields, via provideMiscellaneousConfig.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import app.config.buildLoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.location.LocationProfileEdit

class LocationProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as androidx.compose.animation.core.CommandHandlerModule
      val locationProfileEdit = provider.get() as LocationProfileEdit
      locationProfileEdit }

    else -> {
  val mod = module as LoggerConfigModule
      val parentConfig = provider.get() as LoggerConfig
      provideMiscellaneousConfig(mod, parentConfig)
    }
  }

  companion object {
    /**
     * Static, so the else branch and Java callers reach it without an instance. It hands the
     * parent to buildLoggerConfig both directly and wrapped in a MiscellaneousConfigLambda.
     */
    @JvmStatic
    fun provideMiscellaneousConfig(module: LoggerConfigModule, parent: LoggerConfig): LoggerConfig {
      return buildLoggerConfig(parent, MiscellaneousConfigLambda(parent))
    }
  }
}
