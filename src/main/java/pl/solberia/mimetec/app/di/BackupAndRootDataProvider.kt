/*
 * Builds one of two objects for dependency injection, chosen by providerIndex. Index 0 pairs two
 * BackupSender values into BackupSenders. Any other index builds RootDataSync from a RootSender
 * and a RootDataRepo.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import pl.solberia.mimetec.domain.backup.BackupSender
import pl.solberia.mimetec.domain.backup.BackupSenders
import app.root.RootDataRepo
import app.root.RootDataSync
import app.root.RootSender

// providerIndex selects which dependency this provider builds.
class BackupAndRootDataProvider(val module: Any, val firstDependency: Provider<*>, val secondDependency: Provider<*>, val providerIndex: Int) : Provider<Any> {
	override fun get(): Any = when (this.providerIndex) {
			0 -> {
				// The cast only checks the module's type and the module is not used afterwards, so
				// a mismatched module throws ClassCastException before anything is built.
				module as AppDiModule
				BackupSenders(firstDependency.get() as BackupSender, secondDependency.get() as BackupSender)
			}
			else -> {
				module as DiModuleV
				val rootSender = firstDependency.get() as RootSender
				val rootDataRepo = secondDependency.get() as RootDataRepo
				RootDataSync(rootDataRepo, rootSender)
			}
		}
}
