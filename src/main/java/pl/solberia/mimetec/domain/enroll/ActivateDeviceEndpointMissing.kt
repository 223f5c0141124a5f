/*
 * Enrollment exception whose message and cause are both optional and default to null.
 */
package pl.solberia.mimetec.domain.enroll

class ActivateDeviceEndpointMissing(
    message: String? = null,
    cause: Throwable? = null,
) : EnrollException(message, cause)
