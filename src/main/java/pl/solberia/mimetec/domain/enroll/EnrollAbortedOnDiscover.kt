/*
 * Enroll failure for a user abort during the Discover step.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnDiscover : EnrollException("User aborted enroll on Discover")
