package enrollment

import app.policy5.PolicyRepository
import pl.solberia.mimetec.domain.registration.RegistrationStateChecker
import pl.solberia.mimetec.domain.registration.RegistrationStorage

/**
 * What DomainServiceProvider hands on for enrollment: the registration check, the stored
 * registration and the policy repository.
 */
class EnrollmentCoordinator(
    val registrationChecker: RegistrationStateChecker,
    val registrationStorage: RegistrationStorage,
    val policyRepository: PolicyRepository,
)
