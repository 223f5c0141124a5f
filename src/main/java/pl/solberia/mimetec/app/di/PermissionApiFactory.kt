/*
 * Creates a PermissionApplier on each get() from a PermissionApi, the MDM package name string and
 * an AdminApi. The first two arguments arrive as concrete provider classes and are kept as typed
 * Provider fields, so their values need no casts.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionRequestModule
import javax.inject.Provider
import app.permission4.PermissionApi
import app.permission4.PermissionApplier
import pl.solberia.mimetec.domain.api.AdminApi

class PermissionApiFactory(
    val module: PermissionRequestModule,
    permissionApiProvider: PermissionApiProvider,
    packageNameProvider: MdmPackageNameProvider,
    val adminApiProvider: Provider<AdminApi>
) : Provider<Any> {
  val permissionApiProvider: Provider<PermissionApi> = permissionApiProvider
  val packageNameProvider: Provider<String> = packageNameProvider

  override fun get(): Any {
    val permissionApi: PermissionApi = permissionApiProvider.get()
    val mdmPackageName: String = packageNameProvider.get()
    val adminApi: AdminApi = adminApiProvider.get()
    return PermissionApplier(permissionApi, mdmPackageName, adminApi)
  }
}
