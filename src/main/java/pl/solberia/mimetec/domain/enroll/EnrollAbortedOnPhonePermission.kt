/*
 * Enroll failure for a user abort while granting phone permission.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnPhonePermission : EnrollException("User aborted enroll on phone permission granting")
