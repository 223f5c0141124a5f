/*
 * Enroll failure for a user abort of device owner creation.
 */
package pl.solberia.mimetec.domain.enroll

class EnrollAbortedOnDeviceOwnerCreation: EnrollException("User aborted device owner creation")
