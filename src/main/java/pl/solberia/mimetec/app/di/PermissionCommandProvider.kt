package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.p_2
import javax.inject.Provider

class PermissionCommandProvider(
  val module: p_2,
  val provider: PermissionCommandFactory,
) : Provider<Any> {
  /**
   * Delegates to provider.get() on every call, with no caching at this level.
   */
  override fun get(): Any =
      provider.get()
}
