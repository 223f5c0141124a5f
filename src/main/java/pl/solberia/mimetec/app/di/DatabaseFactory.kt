/*
 * Provides DatabaseDependencies by fetching five dependencies from their providers on each get()
 * and handing them to the static provideDatabase, which builds the object. Three of the providers
 * arrive as concrete factory classes and are stored under their Provider interface types; the
 * other two are plain providers. Code that already holds the dependencies can call provideDatabase
 * directly, without a factory instance.
 */
package pl.solberia.mimetec.app.di

import app.command3.StateCallbacks
import app.contract.IntCounter
import database.DatabaseDependencies
import app.repository.KeyValueStore
import app.services.CryptoService
import app.services.VersionApi

class DatabaseFactory(
    val module: DataModule,
    val keystoreProvider: javax.inject.Provider<CryptoService>,
    val databaseLoggerProvider: javax.inject.Provider<StateCallbacks>,
    prefsLocalDaoProvider: PrefsLocalDaoFactory,
    databaseSettingsRepoProvider: DatabaseSettingsRepoFactory,
    versionApiProvider: VersionApiFactory,
) : javax.inject.Provider<DatabaseDependencies> {
    /**
     * These assignments compile only while each factory implements javax.inject.Provider of the type stored here,
     * such as PrefsLocalDaoFactory and KeyValueStore.
     */
    val prefsLocalDaoProvider: javax.inject.Provider<KeyValueStore> = prefsLocalDaoProvider
    val databaseSettingsRepoProvider: javax.inject.Provider<IntCounter> = databaseSettingsRepoProvider
    val versionApiProvider: javax.inject.Provider<VersionApi> = versionApiProvider

    /**
     * Each call fetches from all five providers, so a new DatabaseDependencies is built per get()
     * unless the caller caches it.
     */
    override fun get(): DatabaseDependencies {
        return provideDatabase(
            module = module,
            keystore = keystoreProvider.get(),
            databaseLogger = databaseLoggerProvider.get(),
            prefsLocalDao = prefsLocalDaoProvider.get(),
            databaseSettingsRepo = databaseSettingsRepoProvider.get(),
            versionApi = versionApiProvider.get(),
        )
    }

    companion object {
        @JvmStatic
        fun provideDatabase(
            module: DataModule,
            keystore: CryptoService,
            databaseLogger: StateCallbacks,
            prefsLocalDao: KeyValueStore,
            databaseSettingsRepo: IntCounter,
            versionApi: VersionApi,
        ): DatabaseDependencies {
            // DatabaseDependencies takes these positionally, so this order (keystore, logger,
            // prefs store, settings counter, version API) must match its constructor.
            return DatabaseDependencies(
                keystore,
                databaseLogger,
                prefsLocalDao,
                databaseSettingsRepo,
                versionApi,
            )
        }
    }
}
