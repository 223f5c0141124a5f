package pl.solberia.mimetec.domain

import pl.solberia.mimetec.domain.registration.RegistrationStateChecker

/**
 * Groups the registration state checker with the status bus in one holder.
 */
class RegistrationDependencies(
    val registrationInfoProvider: RegistrationStateChecker,
    val solberiaEventBus: SolberiaStatusBus
)
