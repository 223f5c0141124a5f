/*
 * Selects one of two password-command bindings by providerId and returns it as Any, so callers
 * cast the result to the type tied to the id they were built with.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import passwordmodule.PasswordCommandModule
import pl.solberia.mimetec.domain.cmd.password.DevicePritaLio
import pl.solberia.mimetec.domain.cmd.password.DevicePasswordReset
import pl.solberia.mimetec.domain.password.ChangePasswordWithFlagNotifier

/**
 * providerId 0 passes the injected DevicePritaLio through and rejects null; any other id
 * wraps the notifier in a new DevicePasswordReset.
 */
public class PasswordCommandFactory2(
  public val module: Any,
  public val inputProvider: Provider<Any>,
  public val providerId: Int,
) : Provider<Any> {
  public override fun `get`(): Any {
    val result = when (providerId) {
      0 -> {
        module as CommandHandlerModule
        // The cast to DevicePritaLio? yields null only for a null input; an input of another type
        // still throws ClassCastException.
        inputProvider.get() as DevicePritaLio?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      else -> {
        module as PasswordCommandModule
        DevicePasswordReset(inputProvider.get() as ChangePasswordWithFlagNotifier)
      }
    }
    return result
  }
}
