/*
 * Enrollment exception created without a message or cause.
 */
package pl.solberia.mimetec.domain.enroll

class AuthenticateDeviceEndpointMissing : EnrollException()
