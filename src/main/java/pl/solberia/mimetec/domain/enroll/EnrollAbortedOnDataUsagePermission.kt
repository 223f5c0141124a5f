/*
 * Enroll failure for a user abort at the data usage permission.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnDataUsagePermission : EnrollException("User aborted enroll on data usage permission")
