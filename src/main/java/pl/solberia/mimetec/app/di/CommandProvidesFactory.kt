/*
 * Serves two bindings through one Provider<Any>, chosen by providerId: id 0 forwards the
 * SetApplicationRequiredCommand from inputProvider, and any other id wraps a DeactivateHandler in
 * a new DeactivateAction.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import kiosk.KioskModule
import javax.inject.Provider
import app.install.SetApplicationRequiredCommand
import zenrenia.DeactivateAction
import pl.solberia.mimetec.domain.deactivate.DeactivateHandler

public class CommandProvidesFactory(
  public val module: Any,
  public val inputProvider: Provider<Any>,
  public val providerId: Int,
) : Provider<Any> {
  public override fun `get`(): Any {
    val result = when (providerId) {
      0 -> {
        // This cast is only a type check; a module of another type throws ClassCastException.
        module as CommandHandlerModule
        inputProvider.get() as SetApplicationRequiredCommand?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      else -> {
        module as KioskModule
        DeactivateAction(inputProvider.get() as DeactivateHandler)
      }
    }
    return result
  }
}
