/*
 * EnrollException subtype with a fixed message marking abort on license activation.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnActivateLicense : EnrollException("User aborted enroll on license activation")
