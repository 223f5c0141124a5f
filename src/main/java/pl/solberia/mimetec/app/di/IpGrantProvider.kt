/*
 * Supplies AppPermissionsDependencies: get fetches an ApplicationManager and a
 * PackagePermissionRefresher from the two providers and pairs them in a new object on each call.
 */
package pl.solberia.mimetec.app.di

import app.applications.di.ApplicationsOutputAdapterProvider
import profile.apply.AppPermissionsDependencies
import javax.inject.Provider
import app.management.ApplicationManager
import app.permission4.PackagePermissionRefresher

public class IpGrantProvider(
  public val ipModule: KnoxSupportModule,
  applicationsProvider: ApplicationsOutputAdapterProvider,
  grantPermissionsProvider: GrantRequiredPermissionsProvider,
) : Provider<Any?> {
  /**
   * This is the same generic cast as in BackupProvider, and here too only the Provider part is
   * checked.
   */
  public val applicationsProvider: Provider<ApplicationManager> = applicationsProvider as javax.inject.Provider<app.management.ApplicationManager>
  /**
   * This is assigned without a cast, so GrantRequiredPermissionsProvider must already be a
   * Provider<PackagePermissionRefresher>.
   */
  public val grantPermissionsProvider: Provider<PackagePermissionRefresher> = grantPermissionsProvider

  public override fun `get`(): Any? {
    val applicationsPort = applicationsProvider.get()
    val grantRequiredPermissionsToApp = grantPermissionsProvider.get()
    ipModule::class
    return AppPermissionsDependencies(applicationsPort, grantRequiredPermissionsToApp)
  }
}
