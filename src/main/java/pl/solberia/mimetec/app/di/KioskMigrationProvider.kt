/*
 * Builds a KioskAppChangeHandler from an ApplicationManager and a KioskInteractor when
 * providerIndex is 0, and otherwise an EnterpriseConfigFixDeps from removed-config fix
 * dependencies and a SchedulerProvider. The first and second providers change meaning with the
 * index, so each instance must be created with providers that match its branch.
 */
package pl.solberia.mimetec.app.di

import app.management.ApplicationManager
import javax.inject.Provider
import pl.solberia.mimetec.domain.database.migration.EnterpriseConfigFixDeps
import pl.solberia.mimetec.domain.fixes.RemovedConfigFixDependencies
import pl.solberia.mimetec.domain.kiosk.KioskAppChangeHandler
import pl.solberia.mimetec.domain.kiosk.KioskInteractor
import rx.scheduler.SchedulerProvider

// providerIndex selects which dependency this provider builds.
class KioskMigrationProvider(val module: Any, val firstDependency: Provider<*>, val secondDependency: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
			0 -> {
				module as AppModule
				KioskAppChangeHandler(firstDependency.get() as ApplicationManager, secondDependency.get() as KioskInteractor)
			}
			else -> {
				module as NoOpModule
				EnterpriseConfigFixDeps(firstDependency.get() as RemovedConfigFixDependencies, secondDependency.get() as SchedulerProvider)
			}
		}
}
