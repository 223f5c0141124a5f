/*
 * Enrollment exception with a fixed message about aborted admin creation.
 */
package pl.solberia.mimetec.domain.enroll

class AdminCreationAborted : EnrollException("User aborted admin creation")
