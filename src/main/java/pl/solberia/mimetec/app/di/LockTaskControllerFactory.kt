package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.devicecontrol.CredentialsController
import pl.solberia.mimetec.domain.locktask.LockTaskApi
import pl.solberia.mimetec.domain.locktask.LockTaskSafeAppsDependencies
import portfactory.ApplicationsPortFactory

/**
 * Builds a new LockTaskSafeAppsDependencies on every get() and keeps none, so any sharing comes
 * only from what the four providers return.
 */
class LockTaskControllerFactory(
  val module: EmptyDiModule3,
  val viewApiProvider: rb.a_2<CredentialsController>,
  val lockTaskApiProvider: rb.a_2<LockTaskApi>,
  applicationsPortProvider: ApplicationsPortFactory,
  val safePackagesProvider: rb.a_2<Set<String>>
) : rb.a_2<LockTaskSafeAppsDependencies> {
  /**
   * This assignment compiles only because ApplicationsPortFactory is assignable to
   * rb.a_2<ApplicationManager>.
   */
  val applicationsPortProvider: rb.a_2<ApplicationManager> = applicationsPortProvider

  override fun get(): LockTaskSafeAppsDependencies {
    val viewApi = viewApiProvider.get()
    val lockTaskApi = lockTaskApiProvider.get()
    val applicationsPort = applicationsPortProvider.get()
    val safePackages = safePackagesProvider.get()
    return LockTaskSafeAppsDependencies(viewApi, lockTaskApi, applicationsPort, safePackages)
  }
}
