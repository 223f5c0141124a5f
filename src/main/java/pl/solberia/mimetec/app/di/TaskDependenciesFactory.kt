package pl.solberia.mimetec.app.di

import app.command3.StateCallbacks
import app.contract.IntCounter
import app.repository.KeyValueStore
import app.services.CryptoService
import app.services.VersionApi
import app.task.component.TaskDependencies
import database.DatabaseDependencies
import javax.inject.Provider

/** Dagger factory of [TaskDependencies], bound to [DatabaseDependencies] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class TaskDependenciesFactory(
    private val keystoreProvider: Provider<CryptoService>,
    private val databaseLoggerProvider: Provider<StateCallbacks>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
    private val databaseSettingsRepoProvider: Provider<IntCounter>,
    private val versionApiProvider: Provider<VersionApi>,
) : Provider<TaskDependencies> {
    override fun get(): TaskDependencies = DatabaseDependencies(keystoreProvider.get(), databaseLoggerProvider.get(), prefsLocalDaoProvider.get(), databaseSettingsRepoProvider.get(), versionApiProvider.get())
}
