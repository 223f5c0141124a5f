/*
 * Forwards the AppRestrictionProfileEdit from its provider unchanged and refuses null, while
 * restrictionModule is only referenced.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileEdit

public class RestrictionCmdProvider(
  public val restrictionModule: CommandHandlerModule,
  restrictionCmdProvider: AppRestrictionProfileEditProvider,
) : Provider<Any?> {
  public val restrictionCmdProvider: Provider<AppRestrictionProfileEdit> = restrictionCmdProvider

  public override fun `get`(): Any? {
    val cmd = restrictionCmdProvider.get()
    restrictionModule::class
    // Provider.get is a Java method, so a null result can reach this line despite the Kotlin type;
    // it is turned into a NullPointerException with this message.
    if (cmd == null) {
      throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    return cmd
  }
}
