/*
 * Builds a new RegistrationMigrationDeps on each get() call, taking the registration storage first
 * and the status bus second from their providers; both providers are typed, so no casts are
 * needed.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.database.migration.RegistrationMigrationDeps
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class DatabaseMigrationProvider2(
    val module: RegistrationModule,
    val registrationInfoRepoProvider: javax.inject.Provider<RegistrationStorage>,
    val eventBusProvider: javax.inject.Provider<SolberiaStatusBus>,
) : javax.inject.Provider<Any> {
    override fun get(): Any {
        val registrationInfoRepository = registrationInfoRepoProvider.get()
        val solberiaEventBus = eventBusProvider.get()
        return RegistrationMigrationDeps(registrationInfoRepository, solberiaEventBus)
    }
}
