/*
 * Outcome of RegTypeValidator.validate; every value except VALID names a rejection.
 */
package pl.solberia.mimetec.domain.enroll

enum class EnrollRegTypeValidationResult {
    VALID,
    ONLY_DEVICE_OWNER_ALLOWED,
    KNOX_NOT_SUPPORTED,
    DEVICE_OWNER_NOT_POSSIBLE,
    ONLY_PROFILE_OWNER_ALLOWED
}
