/*
 * Enroll failure for a user abort when entering user credentials.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnUserCredentials : EnrollException("User aborted enroll on user credentials")
