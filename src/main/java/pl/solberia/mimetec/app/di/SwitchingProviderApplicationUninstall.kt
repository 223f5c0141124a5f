/*
 * Creates either an uninstall command or a server-configuration change handler from three upstream
 * providers, with the constructor's id fixing the branch for every get() call. Id 0 selects
 * ApplicationUninstallCommand, and any other id selects ConfigurationServerChange. Each call reads
 * all three providers again and passes their results in the order they are declared.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import dao.PendingActionDao as ApplicationTaskLocalDao
import javax.inject.Provider
import app.permission4.DataUsagePermissionHandler
import pl.solberia.mimetec.domain.application.uninstall.UninstallPolicyContext as HandleApplicationUninstall
import pl.solberia.mimetec.domain.cmd.server.ConfigurationServerChange
import pl.solberia.mimetec.domain.registration.RegistrationStorage
import app.settings.RegistrationSettings
import app.uninstall2.ApplicationUninstallCommand

class SwitchingProviderApplicationUninstall(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val thirdProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val applicationsPort = firstProvider.get() as ApplicationManager
      // ApplicationTaskLocalDao is an import alias, so this cast targets PendingActionDao.
      val applicationTaskLocalDao = secondProvider.get() as ApplicationTaskLocalDao
      val handleApplicationUninstall = thirdProvider.get() as HandleApplicationUninstall
      ApplicationUninstallCommand(applicationsPort, applicationTaskLocalDao, handleApplicationUninstall)
    }
    else -> {
      val repo = firstProvider.get() as RegistrationStorage
      val settingsRepo = secondProvider.get() as RegistrationSettings
      val handleDataUsagePermission = thirdProvider.get() as DataUsagePermissionHandler
      ConfigurationServerChange(repo, settingsRepo, handleDataUsagePermission)
    }
  }
}
