/*
 * Enrollment exception with a fixed message about aborted auto enrollment.
 */
package pl.solberia.mimetec.domain.enroll

class AutoEnrollAborted : EnrollException("User aborted auto enroll")
