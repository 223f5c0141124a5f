/*
 * Enroll failure for a user abort at the password setting step.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnSetPassword : EnrollException("User aborted enroll on password set")
