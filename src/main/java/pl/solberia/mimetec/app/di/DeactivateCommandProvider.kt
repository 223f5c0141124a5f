/*
 * Returns one of two password or device commands from a single provider, chosen by caseId: case 0
 * returns its DeviceDeactivate, and any other case builds a ContainerPasswordReset around a
 * ChangePasswordNotifier.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.cmd.device.DeviceDeactivate
import pl.solberia.mimetec.domain.cmd.password.ContainerPasswordReset
import pl.solberia.mimetec.domain.password.ChangePasswordNotifier
import javax.inject.Provider

public class DeactivateCommandProvider(
  val module: Any?,
  val solberiaConfigRepositoryProvider: Provider<*>,
  val caseId: Int,
) : Provider<Any> {
  override fun get(): Any = when(caseId) {
    // A null DeviceDeactivate becomes a NullPointerException instead of being returned to the
    // caller.
    0 -> {
      (solberiaConfigRepositoryProvider.get() as DeviceDeactivate?)
          ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    else -> ContainerPasswordReset((solberiaConfigRepositoryProvider.get() as ChangePasswordNotifier))
  }
}
