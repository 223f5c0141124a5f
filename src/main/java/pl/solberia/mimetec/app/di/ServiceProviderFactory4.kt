/*
 * Serves two bindings by providerIndex. Index 0 builds a new KioskServiceLauncher from the
 * delegate's Context on each call. Any other index returns the delegate's UnsupportedAppCommand as
 * is, after a null check.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import pl.solberia.mimetec.app.service.KioskServiceLauncher
import pl.solberia.mimetec.domain.cmd.application.UnsupportedAppCommand as FeatureNotSupportedCommand

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory4(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as KnoxSupportModule
        val context = delegate.get() as Context
        moduleParam::class
        return KioskServiceLauncher(context)
      }
      else -> {
        val moduleParam = `module` as CommandHandlerModule
        val cmd = delegate.get() as FeatureNotSupportedCommand
        moduleParam::class
        // A null from the Java Provider becomes a NullPointerException here, so it does not leak
        // out of a non-null binding.
        if (cmd == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return cmd
      }
    }
  }
}
