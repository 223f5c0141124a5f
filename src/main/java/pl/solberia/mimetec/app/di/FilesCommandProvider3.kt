/*
 * For variant 0, passes the FilesProfileAdd command resolved from provider through unchanged; for
 * every other variant, wraps a KnoxFacade in an InMemoryHardwareKeyManager.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import hardwarekey.KnoxHardwareModule
import javax.inject.Provider
import app.knox.KnoxFacade
import pl.solberia.mimetec.device.knox.InMemoryHardwareKeyManager
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAdd as FilesProfileAddCommand

class FilesCommandProvider3(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        // Branch 0 adds no wrapping, so callers get exactly the instance that provider supplies.
        val commandModule = this.module as CommandHandlerModule
        val cmd = this.provider.get() as FilesProfileAddCommand
        cmd
      }
      else -> {
        val knoxModule = this.module as KnoxHardwareModule
        val knoxApi = this.provider.get() as KnoxFacade
        InMemoryHardwareKeyManager(knoxApi)
      }
    }
  }
}
