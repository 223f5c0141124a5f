/*
 * Serves four bindings by providerIndex, each from one delegate: a PackageInfoProvider over a
 * PackageManager, the delegate's MtpProfileAdd passed through after a null check, a DeviceIdLogger
 * over a LoggerConfig, or the AudioManager system service obtained from a Context. Index 3 and any
 * other value reach the AudioManager branch.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import dagger.internal.Preconditions
import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import javax.inject.Provider
import app.packages.PackageInfoProvider
import pl.solberia.mimetec.app.module_logger.DeviceIdLogger
import pl.solberia.mimetec.domain.mtp.profile.add.MtpProfileAdd
import app.wiring.AppContextModule

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory8(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as AppModule
        val manager = delegate.get() as PackageManager
        moduleParam::class
        return PackageInfoProvider(manager)
      }
      1 -> {
        val moduleParam = `module` as CommandHandlerModule
        val cmd = delegate.get() as MtpProfileAdd
        moduleParam::class
        if (cmd == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return cmd
      }
      2 -> {
        val moduleParam = `module` as PlaceholderModuleTwo
        val config = delegate.get() as LoggerConfig
        moduleParam::class
        return DeviceIdLogger(config)
      }
      else -> {
        val moduleParam = `module` as AppContextModule
        val context = delegate.get() as Context
        moduleParam::class
        // The nullable cast keeps a missing audio service as null rather than failing, so the
        // Preconditions check on the next line is what rejects it with a NullPointerException.
        val wrapper = context.getSystemService("audio") as AudioManager?
        Preconditions.checkNotNullFromProvides(wrapper)
        return wrapper
      }
    }
  }
}
