/*
 * EnrollException subtype with a fixed message marking abort on custom EULA.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnCustomEulaCancelled : EnrollException("User aborted enroll on custom eula")
