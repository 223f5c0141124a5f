/*
 * Serves four bindings keyed by providerIndex, each built from one delegate value: a PowerManager
 * system service, or a new HandleBackupApp, FirstStatusPrefs or ContentResolverAdapter that wraps
 * the delegate's object. Indexes above 2, and negative ones, all fall to the
 * ContentResolverAdapter branch.
 */
package pl.solberia.mimetec.app.di

import android.content.ContentResolver
import android.content.Context
import android.os.PowerManager
import dagger.internal.Preconditions
import content.ContentResolverAdapter
import javax.inject.Provider
import pl.solberia.mimetec.domain.application.uninstall.HandleBackupApp
import pl.solberia.mimetec.domain.backup.BackupRepository
import app.repository.KeyValueStore
import app.status.FirstStatusPrefs
import app.system.getSystemServiceOrThrow
import app.wiring.LegacyModule

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory1(
  public val `module`: Any,
  public val delegate: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as PlaceholderModuleFour
        val context = delegate.get() as Context
        // The module and context go into getSystemServiceOrThrow together with the service name
        // and messages, and its result is cast to PowerManager, which fails if another type comes
        // back.
        val wrapper = getSystemServiceOrThrow(moduleParam, context, "context", "power",
            "null cannot be cast to non-null type android.os.PowerManager") as PowerManager
        // Applies Dagger's check that a value from a non-nullable @Provides binding is not null,
        // throwing NullPointerException otherwise.
        Preconditions.checkNotNullFromProvides(wrapper)
        return wrapper
      }
      1 -> {
        val moduleParam = `module` as DiModule4
        val repo = delegate.get() as BackupRepository
        moduleParam::class
        return HandleBackupApp(repo)
      }
      2 -> {
        val moduleParam = `module` as EmptyDiHolder2
        val prefsLocalDao = delegate.get() as KeyValueStore
        moduleParam::class
        return FirstStatusPrefs(prefsLocalDao)
      }
      else -> {
        val moduleParam = `module` as LegacyModule
        val resolver = delegate.get() as ContentResolver
        moduleParam::class
        return ContentResolverAdapter(resolver)
      }
    }
  }
}
