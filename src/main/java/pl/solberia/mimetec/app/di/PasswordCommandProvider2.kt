package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import backup.BackupProfileCommand
import javax.inject.Provider
import app.pritalio.PritaLioHandler
import pl.solberia.mimetec.domain.cmd.password.ContainerPritaLio

/**
 * variant 0 returns the provided BackupProfileCommand as is. Any other value wraps the provided
 * PritaLioHandler in ContainerPritaLio. Wrong types throw ClassCastException.
 */
class PasswordCommandProvider2(
  val module: Any,
  val provider: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        val commandModule = this.module as CommandHandlerModule
        val cmd = this.provider.get() as BackupProfileCommand
        cmd
      }
      else -> {
        val adminModule2 = this.module as AdminModule2
        val forcePasswordContainerByRegistration = this.provider.get() as
            PritaLioHandler
        ContainerPritaLio(forcePasswordContainerByRegistration)
      }
    }
  }
}
