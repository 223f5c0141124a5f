/*
 * Builds one of three context objects chosen by variant, each from two dependencies read from
 * provider and then provider2: an UninstallPolicyContext, a RecoveryDependencies, or a
 * LocationPolicyProvider. Variant 1 differs in timing, because its first dependency is wrapped
 * instead of being resolved during get().
 */
package pl.solberia.mimetec.app.di


import deviceowner.DeviceOwnerModule
import applications.ApplicationsComponent
import dagger.internal.DoubleCheck
import javax.inject.Provider
import devicepolicy.location.LocationPolicyController
import app.management.ApplicationManager
import pl.solberia.mimetec.app.extension.toLazy
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyContext
import pl.solberia.mimetec.domain.datarecovery.DataRecoveryRepository
import pl.solberia.mimetec.domain.datarecovery.RecoveryDependencies
import pl.solberia.mimetec.domain.policy.apply.location.provider.LocationPolicyProvider
import app.uninstall3.UninstallPolicyManager
import app.services.VersionApi

class ServiceProviderFactory3(
  val module: Any,
  val provider: Provider<*>,
  val provider2: Provider<*>,
  val variant: Int
) : Provider<Any> {
  override fun get(): Any {
    return when(variant) {
      0 -> {
        val appModule = this.module as AppModule
        val applicationsPort = this.provider.get() as ApplicationManager
        val applyUninstallPolicy = this.provider2.get() as UninstallPolicyManager
        UninstallPolicyContext(applicationsPort, applyUninstallPolicy)
      }
      1 -> {
        val applicationsComponent = this.module as ApplicationsComponent
        // Unlike the other branches, provider is not resolved with get() here. It goes through
        // DoubleCheck.lazy and then toLazy() before being handed to RecoveryDependencies.
        val notificationApi = DoubleCheck.lazy(this.provider)
        val recoveryRepo = this.provider2.get() as DataRecoveryRepository
        // The cast to kotlin.Lazy of PasswordNotifier cannot check the type argument at runtime,
        // so a wrong element type surfaces only when the value is read.
        RecoveryDependencies(notificationApi.toLazy() as kotlin.Lazy<app.devicecontrol.PasswordNotifier>, recoveryRepo)
      }
      else -> {
        val deviceOwnerModule = this.module as DeviceOwnerModule
        val versionApi = this.provider.get() as VersionApi
        val api = this.provider2.get() as LocationPolicyController
        LocationPolicyProvider(versionApi, api)
      }
    }
  }
}
