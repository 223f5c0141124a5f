/*
 * Enroll failure for an abort while collecting and sending device status.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnDeviceStatus : EnrollException("User aborted enroll on collect and send device status")
