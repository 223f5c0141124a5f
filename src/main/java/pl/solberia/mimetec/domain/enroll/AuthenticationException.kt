/*
 * Enrollment exception built from EnrollException's defaults, passing no message or cause.
 */
package pl.solberia.mimetec.domain.enroll

class AuthenticationException : EnrollException()
