/*
 * Forwards get() straight to PermissionCommandFactory, with no wrapping or caching of its own.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider

class PermissionCommandProvider(
  val module: CommandHandlerModule,
  val provider: PermissionCommandFactory,
) : Provider<Any> {
  override fun get(): Any =
      provider.get()
}
