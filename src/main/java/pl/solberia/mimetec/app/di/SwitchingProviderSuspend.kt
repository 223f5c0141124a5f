/*
 * For id 0 this returns the provided UnSuspendContainerAppsCmd, throwing NullPointerException if
 * the upstream provider yields null. For any other id it builds the sync logger from the
 * LoggerConfig supplied by that same provider.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.SyncLogger as ApiSyncLogger
import pl.solberia.mimetec.domain.cmd.application.suspend.UnSuspendContainerAppsCmd

class SwitchingProviderSuspend(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val cmd = firstProvider.get() as UnSuspendContainerAppsCmd?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    else -> {
      val config = firstProvider.get() as LoggerConfig
      ApiSyncLogger(config)
    }
  }
}
