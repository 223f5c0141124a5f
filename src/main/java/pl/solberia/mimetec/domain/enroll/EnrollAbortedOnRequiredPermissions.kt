/*
 * Enroll failure for a user abort while granting required permissions.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnRequiredPermissions : EnrollException("User aborted enroll on required permissions granting")
