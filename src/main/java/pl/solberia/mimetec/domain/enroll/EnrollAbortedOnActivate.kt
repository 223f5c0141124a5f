/*
 * EnrollException subtype with a fixed message marking abort on activation.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnActivate : EnrollException("User aborted enroll on activation")
