/*
 * Builds one of two composite objects, each from three upstream providers read in a fixed order,
 * with the id passed at construction choosing which. Id 0 yields an InstallAndActivateFlow, and
 * every other id yields MigrationDependencies.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import app.registration2.DirectBootRegistration as InsertDirectBootPasswordResetOnAppUpdate
import javax.inject.Provider
import app.install3.InstallAndActivateFlow
import app.install3.InstallHandler
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies2 as MigrationDependencies
import pl.solberia.mimetec.domain.enroll.BusEventAwaiter
import rx.scheduler.SchedulerProvider

class SwitchingProviderAppInstalled(
  val module: Any,
  val firstProvider: Provider<*>,
  val secondProvider: Provider<*>,
  val thirdProvider: Provider<*>,
  val id: Int
) : Provider<Any> {

  override fun get(): Any = when (id) {
    0 -> {
      val handleAppInstalled = firstProvider.get() as InstallHandler
      val waitForActivated = secondProvider.get() as BusEventAwaiter
      val applicationsPort = thirdProvider.get() as ApplicationManager
      // Constructor order differs from provider order: the third provider's ApplicationManager
      // goes first. The providers must therefore be wired as handler, awaiter, manager.
      InstallAndActivateFlow(applicationsPort, handleAppInstalled, waitForActivated)
    }
    else -> {
      val knoxApi = firstProvider.get() as KnoxFacade
      val insertDirectBootPasswordReset = secondProvider.get() as InsertDirectBootPasswordResetOnAppUpdate
      val scheduler = thirdProvider.get() as SchedulerProvider
      // In this branch constructor order matches provider order.
      MigrationDependencies(knoxApi, insertDirectBootPasswordReset, scheduler)
    }
  }
}
