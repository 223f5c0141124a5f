/*
 * Enroll failure carrying a rejecting validation result, whose name appears in the message.
 */
package pl.solberia.mimetec.domain.enroll

class WrongRegistrationForEnvironment(
    val validationResult: EnrollRegTypeValidationResult
) : EnrollException("Wrong registration for this environment (${validationResult.name})") {

    /**
     * Passing VALID throws IllegalArgumentException.
     */
    init {
        require(validationResult != EnrollRegTypeValidationResult.VALID)
    }
}
