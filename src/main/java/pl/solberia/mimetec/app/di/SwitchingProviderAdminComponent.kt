/*
 * Serves five different admin-related objects from one provider class. The constructor's id picks
 * which branch every get() call runs, and each branch reads its single dependency from
 * firstProvider. Ids 0 to 3 map to specific branches, and any other id, negative ones included,
 * falls through to building a ComponentName.
 */
package pl.solberia.mimetec.app.di

import android.content.ComponentName
import android.content.Context
import app.config.LoggerConfig
import app.sdk.config.ConfigApiHolder as ConfigApiBuilder
import javax.inject.Provider
import app.knox.KnoxFacade
import license2.LicenseCheckCommand
import pl.solberia.mimetec.domain.policy.apply.applications.provider.ApplicationsProvider
import pl.solberia.mimetec.service.DeviceAdminService
import device.policy.PermissionsPolicy as ApplicationsApi
import devicepolicy.wipe.KnoxWipeAction as KnoxWipe

class SwitchingProviderAdminComponent(
  val module: Any,
  val firstProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val knoxApi = firstProvider.get() as KnoxFacade
      KnoxWipe(knoxApi)
    }
    1 -> {
      // Passes the provided command through unchanged. Unlike its sibling branches it builds
      // nothing new, and it rejects a null result with an explicit NullPointerException.
      val cmd = firstProvider.get() as LicenseCheckCommand?
      if (cmd == null) {
        throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
      }
      cmd
    }
    2 -> {
      val config = firstProvider.get() as LoggerConfig
      ConfigApiBuilder(config)
    }
    3 -> {
      val api = firstProvider.get() as ApplicationsApi
      ApplicationsProvider(api)
    }
    else -> {
      val context = firstProvider.get() as Context
      ComponentName(context, DeviceAdminService::class.java)
    }
  }
}
