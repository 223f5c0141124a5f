package registrationinfo

import app.management.ApplicationManager
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.registration.RegistrationStorage

/**
 * The status module's registration information: the applications port, the registration storage
 * and the registration type's holder, as RegistrationInfoFactory builds it. No file calls a member
 * of it.
 */
class RegistrationInfo(
    val applicationsPort: ApplicationManager,
    val repo: RegistrationStorage,
    val regTypeProvider: SolberiaRepositoryHolder,
)
