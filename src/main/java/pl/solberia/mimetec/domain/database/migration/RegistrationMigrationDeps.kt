/*
 * Dependencies for migration 9: the status bus is read first, then storage is marked not enrolled.
 */
package pl.solberia.mimetec.domain.database.migration

import pl.solberia.mimetec.domain.SolberiaStatusBus
import pl.solberia.mimetec.domain.registration.RegistrationStorage

class RegistrationMigrationDeps(
    val registrationInfoRepository: RegistrationStorage,
    val solberiaEventBus: SolberiaStatusBus
)
