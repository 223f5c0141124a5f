/*
 * Assembles an AppInstallHandler from five collaborators: restriction service, app suspender,
 * ApplicationsDeps, uninstall policy manager and registration type provider. Each is taken from
 * its own provider on every get(). The result is typed Any, so callers reach it only through a
 * cast.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.install3.AppInstallHandler
import app.install3.ApplicationsDeps
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.application.restriction.AppRestrictionService
import pl.solberia.mimetec.domain.application.suspend.AppSuspender
import app.uninstall3.DefaultUninstallPolicyManager

class RestrictionAppliersFactory constructor(
  val moduleHolder: AppModule,
  val applyRestrictionProfileProvider: Provider<AppRestrictionService>,
  val appSuspensionProvider: Provider<AppSuspender>,
  val specialAppInstalledProvider: Provider<ApplicationsDeps>,
  val uninstallPolicyProvider: Provider<DefaultUninstallPolicyManager>,
  val regTypeProvider: Provider<RegTypeProvider>
) : Provider<Any> {
  /**
   * Nothing is cached here; every call builds a new handler. Whether the collaborators are shared
   * depends on their own providers.
   */
  override fun get(): Any {
    val applyRestrictionProfile = applyRestrictionProfileProvider.get()
    val appSuspension = appSuspensionProvider.get()
    val specialAppInstalled = specialAppInstalledProvider.get()
    val uninstallPolicy = uninstallPolicyProvider.get()
    val regType = regTypeProvider.get()
    return AppInstallHandler(applyRestrictionProfile, appSuspension, specialAppInstalled, uninstallPolicy, regType)
  }
}
