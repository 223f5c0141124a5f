/*
 * Serves four bindings by providerIndex over one delegate. Index 0 passes the delegate's
 * CleanAntiFraud through after a null check. Indexes 1 and 2, and every other index, wrap the
 * delegate value in a new PasswordPrefs, WallpaperProfileApplyDelegate or LocationPrefsStore.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import app.di.location.LocationModule
import password.status.PasswordPrefs
import pl.solberia.mimetec.data.location.LocationPrefsStore
import pl.solberia.mimetec.domain.cmd.antifraud.CleanAntiFraud
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileApplyDelegate
import app.repository.KeyValueStore

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactoryAd(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as CommandHandlerModule
        val fraud = delegate.get() as CleanAntiFraud
        moduleParam::class
        // This guards against a null coming from the Java Provider, which the Kotlin type alone
        // does not exclude here.
        if (fraud == null) {
          throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return fraud
      }
      1 -> {
        val moduleParam = `module` as PasswordDiModule
        val prefsLocalDao = delegate.get() as KeyValueStore
        moduleParam::class
        return PasswordPrefs(prefsLocalDao)
      }
      2 -> {
        val moduleParam = `module` as DiModuleW
        val helper = delegate.get() as WallpaperHelper
        moduleParam::class
        return WallpaperProfileApplyDelegate(helper)
      }
      else -> {
        // Branch 1 and the default branch both take a KeyValueStore, so the delegate type alone
        // does not tell them apart; only providerIndex and the module type do.
        val moduleParam = `module` as LocationModule
        val prefsLocalDao = delegate.get() as KeyValueStore
        moduleParam::class
        return LocationPrefsStore(prefsLocalDao)
      }
    }
  }
}
