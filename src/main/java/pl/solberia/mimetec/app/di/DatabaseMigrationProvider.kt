/*
 * Assembles KioskMigrationDependencies from four providers, resolving each one afresh on every
 * get() call in the order registration type, kiosk repository, selector, scheduler.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.sync.legacy.LegacyListSelector
import pl.solberia.mimetec.domain.RegistrationTypeProvider
import pl.solberia.mimetec.domain.database.migration.KioskMigrationDependencies
import rx.scheduler.SchedulerProvider

class DatabaseMigrationProvider(
  val module: NoOpModule,
  val regTypeProvider: Provider<RegistrationTypeProvider>,
  val kioskRepoProvider: CredentialsAndKioskProfileFactory,
  val mapperProvider: Provider<LegacyListSelector>,
  val schedulerProvider: Provider<SchedulerProvider>,
) : Provider<Any> {
  override fun get(): Any {
    val regType = regTypeProvider.get()
    val kioskRepo = kioskRepoProvider.get()
    val mapper = mapperProvider.get()
    val scheduler = schedulerProvider.get()
    // The kiosk factory's result is cast to KioskRepository here, so a value of any other type
    // fails with ClassCastException at this point.
    return KioskMigrationDependencies(regType, kioskRepo as pl.solberia.mimetec.domain.kiosk.KioskRepository, mapper, scheduler)
  }
}
