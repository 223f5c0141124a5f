/*
 * EnrollException subtype with a fixed message marking abort on acknowledge.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnAcknowledge : EnrollException("User aborted enroll on Acknowledge")
