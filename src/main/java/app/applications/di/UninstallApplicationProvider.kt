/*
 * Supplies an UninstallApplication built from a port, a repository and a logger, each fetched from
 * its own provider.
 */
package app.applications.di

import app.management.AppLogger
import app.management.ManagedDevice as ApplicationsPort
import pl.solberia.mimetec.feature.applications.data.dal.ApplicationsRepository
import applications.ApplicationInputs as UninstallApplication

class UninstallApplicationProvider(
  val module: InstalledAppsModule,
  val applicationsPortProvider: javax.inject.Provider<ApplicationsPort>,
  val repositoryProvider: javax.inject.Provider<ApplicationsRepository>,
  val loggerProvider: javax.inject.Provider<AppLogger>,
) : javax.inject.Provider<UninstallApplication> {

  /**
   * Every call fetches a fresh value from each provider and builds a new UninstallApplication,
   * passing them in port, repository, logger order.
   */
  override fun get(): UninstallApplication {
    val applicationsPort = applicationsPortProvider.get()
    val repository = repositoryProvider.get()
    val logger = loggerProvider.get()
    return UninstallApplication(applicationsPort, repository, logger)
  }
}
