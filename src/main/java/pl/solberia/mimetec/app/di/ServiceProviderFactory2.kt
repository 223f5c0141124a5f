/*
 * Serves two bindings chosen by providerIndex, each reading three delegates. Index 0 builds
 * ApnRemovalDependencies from all three values. Any other index builds AppSettings from a
 * PackageManager, a Context and a lazily resolved ComponentName. What each delegate must yield
 * depends on the branch, so the providers must be ordered to match it.
 */
package pl.solberia.mimetec.app.di

import android.content.Context
import android.content.pm.PackageManager
import dagger.internal.DoubleCheck
import javax.inject.Provider
import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.app.AppSettings
import pl.solberia.mimetec.domain.apn.ApnRemovalDependencies
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler
import app.services.VersionApi
import app.task.component.TaskComponent

/** Builds the binding selected by [providerIndex]. */
public class ServiceProviderFactory2(
  public val `module`: Any,
  public val delegateOne: Provider<*>,
  public val delegateTwo: Provider<*>,
  public val delegateThree: Provider<*>,
  public val providerIndex: Int,
) : Provider<Any?> {
  public override fun `get`(): Any? {
    when (providerIndex) {
      0 -> {
        val moduleParam = `module` as EmptyModuleProvider
        val databasePort = delegateOne.get() as TaskComponent
        val api = delegateTwo.get() as ApnRemovalHandler
        val versionApi = delegateThree.get() as VersionApi
        moduleParam::class
        return ApnRemovalDependencies(databasePort, api, versionApi)
      }
      else -> {
        val moduleParam = `module` as KioskModule2
        val manager = delegateOne.get() as PackageManager
        val context = delegateTwo.get() as Context
        // delegateThree is not invoked here; it is passed to DoubleCheck.lazy, and AppSettings receives that
        // result.
        val deviceAdminServiceComponentNameLazy = DoubleCheck.lazy(delegateThree as Provider<android.content.ComponentName>)
        moduleParam::class
        // DoubleCheck.lazy resolves delegateThree on the first Lazy.get and caches that value, so
        // later reads through this Lazy see the same ComponentName.
        return AppSettings(manager, context, deviceAdminServiceComponentNameLazy)
      }
    }
  }
}
