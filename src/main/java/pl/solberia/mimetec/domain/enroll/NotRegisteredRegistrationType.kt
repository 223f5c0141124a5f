/*
 * Enroll failure for a registration type converted to not registered.
 */
package pl.solberia.mimetec.domain.enroll

class NotRegisteredRegistrationType : EnrollException("Registration type converted to not registered")
