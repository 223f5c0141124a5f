/*
 * Enrollment exception with a fixed message about an unauthorized authentication failure.
 */
package pl.solberia.mimetec.domain.enroll

class AuthenticateUnauthorizedException :
    EnrollException("Authenticate fails - unauthorized")
