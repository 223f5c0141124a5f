/*
 * Chooses by switchId among three products. Case 0 builds UnSuspendContainerAppsCmd from an
 * UnSuspendContainerApps, case 1 returns the WallpaperProfileAdd as supplied, and any other value
 * builds a RebootLogger from a LoggerConfig.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import javax.inject.Provider
import pl.solberia.mimetec.app.module_logger.RebootLogger
import pl.solberia.mimetec.domain.application.suspend.UnSuspendContainerApps
import pl.solberia.mimetec.domain.cmd.application.suspend.UnSuspendContainerAppsCmd
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileAdd

class CommandProvidersFactory constructor(
  val module: Any,
  val provider: Provider<*>,
  val switchId: Int
) : Provider<Any> {
  /**
   * Both module and provider are cast inside the chosen branch. A pair that does not fit the
   * switchId is only detected when get() runs, as a ClassCastException.
   */
  override fun get(): Any = when (switchId) {
    0 -> {
  val mod = module as AppModule
      val unSuspendContainerApps = provider.get() as UnSuspendContainerApps
      UnSuspendContainerAppsCmd(unSuspendContainerApps)
    }

    1 -> {
  val mod = module as androidx.compose.animation.core.CommandHandlerModule
      val wallpaperProfileAdd = provider.get() as WallpaperProfileAdd
      wallpaperProfileAdd }

    else -> {
  val mod = module as RebootLoggerModule
      val loggerConfig = provider.get() as LoggerConfig
      RebootLogger(loggerConfig)
    }
  }
}
