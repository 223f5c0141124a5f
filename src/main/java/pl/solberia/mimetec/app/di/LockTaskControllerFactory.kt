/*
 * Builds a LockTaskSafeAppsDependencies from four providers each time get() runs; one of these
 * providers yields the set of safe package names as strings.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.devicecontrol.CredentialsController
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies
import app.applications.di.ApplicationsOutputAdapterProvider as ApplicationsPortFactory

class LockTaskControllerFactory(
  val module: EmptyDiModule3,
  val viewApiProvider: javax.inject.Provider<CredentialsController>,
  val lockTaskApiProvider: javax.inject.Provider<LockTaskApi>,
  applicationsPortProvider: ApplicationsPortFactory,
  val safePackagesProvider: javax.inject.Provider<Set<String>>
) : javax.inject.Provider<LockTaskSafeAppsDependencies> {
  /**
   * This assignment compiles only because ApplicationsPortFactory is assignable to
   * javax.inject.Provider<ApplicationManager>.
   */
  val applicationsPortProvider: javax.inject.Provider<ApplicationManager> = applicationsPortProvider

  /**
   * Values are fetched in constructor order and passed positionally. Whatever Set<String> the
   * safe-packages provider returns is passed on without being copied or filtered in this method.
   */
  override fun get(): LockTaskSafeAppsDependencies {
    val viewApi = viewApiProvider.get()
    val lockTaskApi = lockTaskApiProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    val safePackages = safePackagesProvider.get()
    return LockTaskSafeAppsDependencies(viewApi, lockTaskApi, applicationsPort, safePackages)
  }
}
