/*
 * Enrollment exception with a fixed message about a cancelled custom EULA.
 */
package pl.solberia.mimetec.domain.enroll

class CustomEulaCancelled : EnrollException(message = "Custom eula cancelled")
