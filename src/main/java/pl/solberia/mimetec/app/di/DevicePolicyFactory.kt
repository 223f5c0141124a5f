/*
 * Builds a PermissionResetAction on each get() from three providers: a PermissionApi, the platform
 * DevicePolicyManager, and a ComponentName passed as admin.
 */
package pl.solberia.mimetec.app.di

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import androidx.compose.foundation.text.PermissionRequestModule
import app.permission4.PermissionApi
import app.permission.PermissionResetAction

class DevicePolicyFactory(
  val module: PermissionRequestModule,
  permissionApiProvider: PermissionApiFactory,
  devicePolicyManagerProvider: DevicePolicyManagerFactory,
  componentNameProvider: AdminComponentNameFactory
) : javax.inject.Provider<PermissionResetAction> {
  /**
   * The explicit cast checks only that the factory is a javax.inject.Provider; erased generics
   * leave its element type unchecked.
   */
  val permissionApiProvider: javax.inject.Provider<PermissionApi> = permissionApiProvider as javax.inject.Provider<app.permission4.PermissionApi>
  val devicePolicyManagerProvider: javax.inject.Provider<DevicePolicyManager> = devicePolicyManagerProvider
  val componentNameProvider: javax.inject.Provider<ComponentName> = componentNameProvider

  override fun get(): PermissionResetAction {
    val permissionApi = permissionApiProvider.get()
    val dpm = devicePolicyManagerProvider.get()
    val admin = componentNameProvider.get()
    // Each call fetches all three values again and returns a new PermissionResetAction.
    return PermissionResetAction(permissionApi, dpm, admin)
  }
}
